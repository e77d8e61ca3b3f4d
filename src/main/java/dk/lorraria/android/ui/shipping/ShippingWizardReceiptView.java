/*
 * The receipt screen that the presenter updates with the receiver email and the label download
 * outcome.
 */
package dk.lorraria.android.ui.shipping;

import java.io.File;

interface ShippingWizardReceiptView {

  void dismiss();

  void setShippingLabelReceiver(String email);

  void showLabelPdf(File file);

  void showLabelDownloadError(Object error);
}
