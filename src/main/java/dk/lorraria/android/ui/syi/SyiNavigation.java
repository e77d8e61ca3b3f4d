/*
 * Screen transitions for the syi flow. The license plate presenter uses only
 * showVehicleVariantChoice and showHub. Its implementation is read from the activity through
 * SyiNavigationContext.
 */
package dk.lorraria.android.ui.syi;

import io.swagger.client.model.Ad;
import io.swagger.client.model.SyiConfirmationDto;
import dk.lorraria.android.api.model.syi.SyiReceiptDto;
import io.swagger.client.model.licenseplatelookup.Vehicle;

public interface SyiNavigation {
	void showVip(Ad ad, SyiReceiptDto syiReceiptDto);
	void showVip(String id, String adPageUrl);
	void showHub();
	void showConfirmationPage(SyiConfirmationDto syiConfirmationDto, String emailAddress);
	void showPictures();
	void showInitialPictures();
	/**
	 * Takes the same classification id as SyiLicenseplateLookupFragment.newInstance.
	 */
	void showLicenseplateLookup(int selectedClassificationId);
	void showVehicleVariantChoice(Vehicle vehicle);
	void leaveSyi();
}
