#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into the class folders, resources
# beside them), then runs Debian's aapt over the app's and the libraries' resources: it writes
# the R classes to target/generated-sources/r and the resource apk that Robolectric reads.
set -euo pipefail
base=$(cd "$1" && pwd)
t=$base/target
res_args=(-S "$base/src/main/res")
pkgs=()
for scope in compile provided runtime test; do
  [ -d "$t/aars/$scope" ] || continue
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
      done
      # aapt v1 reads neither aapt2's <id name=".."/> nor the API 31 attribute android:lStar.
      if [ -d "$dir/res" ]; then find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#android:lStar#android_lStar#g'; fi
      if grep -rqs 'android_lStar' "$dir/res"; then
        printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > "$dir/res/values/zz_lstar.xml"
      fi
    fi
    if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ]; then
      res_args+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p "$t/aapt" "$t/generated-sources/r"
# aapt v1 knows API 29: attributes newer than that are left out of the copy it reads.
sed -E -e 's/ android:foregroundServiceType="[^"]*"//' -e 's/ android:enableOnBackInvokedCallback="[^"]*"//' \
  "$base/src/main/AndroidManifest.xml" > "$t/aapt/AndroidManifest.xml"
extra=$(IFS=:; echo "${pkgs[*]:-}")
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M "$t/aapt/AndroidManifest.xml" \
  "${res_args[@]}" -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} -F "$t/resources.ap_"
