/*
 * Two integer result codes telling a deleted VIP item that sold from one that did not.
 */
package dk.lorraria.android.ui;

public final class ResultCode {

	public final static int RESULT_VIP_DELETED_ITEM_SOLD = 30;
	public final static int RESULT_VIP_DELETED_ITEM_NOT_SOLD = 40;

}
