// Stand-in for Compose's ImageVectorCache.Key under its obfuscated name: the same class as app.theme.ThemeKey.
package r0

typealias b_2 = app.theme.ThemeKey
