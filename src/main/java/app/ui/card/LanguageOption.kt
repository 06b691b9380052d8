package app.ui.card

/** A choice of the language picker: a language tag (null = the system's language) and its label. */
class LanguageOption(@JvmField val tag: String?, @JvmField val label: String)
