package app.ui;

/**
 * Declaration order fixes each constant's ordinal(), so reordering changes any stored ordinal.
 */
public enum ThemeVariant {
	ThemeOneEnhancement,
	ThemeOneEnhancementWithZipLine,
	ThemeOneWithZipLine,
	ThemeOne,
	ThemeOneWithSignInRefresh,
	Other
}
