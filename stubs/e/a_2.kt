// Stand-in for androidx.activity's ActivityResult under an obfuscated name: the real class.
package e

typealias a_2 = androidx.activity.result.ActivityResult
