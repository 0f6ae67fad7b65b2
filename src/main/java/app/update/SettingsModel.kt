/*
 * The two settings the overflow menu toggles: language ("en" or "ru") and theme ("dark" or
 * "light").
 */
package app.update

data class SettingsModel(@JvmField val language: String, @JvmField val theme: String)
