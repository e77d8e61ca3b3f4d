package dk.lorraria.android.ui.syi;

import dk.lorraria.android.ui.DialogHelper;

/**
 * The view implemented by the containing activity. The containing activity should also implement any
 * sub-views, thus other fragments in the foreground should reference the containing
 * activity and ask for the subview if the function is needed.
 */
public interface SyiView {
	/**
	 * Fragments show their dialogs through the containing activity's helper.
	 */
	DialogHelper getDialogHelper();
}
