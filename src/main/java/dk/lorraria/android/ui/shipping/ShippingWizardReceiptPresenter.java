/*
 * Drives the shipping receipt screen. After setView, onLoad tracks a screen view and shows the
 * current user's email as the label receiver. showLabel downloads the label PDF for the stored
 * request id into a file and reports the outcome to the view, and onConfirm dismisses the view.
 * setShippingRequestId must be called before showLabel, because the id names both the request and
 * the target file.
 */
package dk.lorraria.android.ui.shipping;

import android.content.Context;

import dk.lorraria.android.api.model.user.CurrentUserResponse;
import dk.lorraria.android.ioc.AppContext;
import dk.lorraria.android.services.ShippingServiceBff;
import dk.lorraria.android.services.UserService;
import dk.lorraria.android.util.Check;
import dk.lorraria.android.util.TypedCallback;
import dk.dallatec.androidutil.tracking.EcgTracker;

import java.io.File;

import javax.inject.Inject;

public class ShippingWizardReceiptPresenter {

  private final Context context;

  private final UserService userService;

  private final ShippingServiceBff shippingService;

  private ShippingWizardReceiptView mView;

  private String shippingRequestId;

  @Inject
  ShippingWizardReceiptPresenter(@AppContext Context context, UserService userService,
      ShippingServiceBff shippingService) {
    this.context = context;
    this.userService = userService;
    this.shippingService = shippingService;
  }

  public void onLoad() {
    Check.notNull(mView);

    EcgTracker.Companion.trackScreenView("ShippingReceipt", null);

    mView.setShippingLabelReceiver(getCurrentUserEmail());
  }

  private String getCurrentUserEmail() {
    CurrentUserResponse user = userService.getCurrentUser();
    // With no current user, the view is given an empty email instead of null.
    return user != null ? user.getEmail() : "";
  }

  public void setView(ShippingWizardReceiptView view) {
    this.mView = view;
  }

  public void setShippingRequestId(String shippingRequestId) {
    this.shippingRequestId = shippingRequestId;
  }

  public void onConfirm() {
    mView.dismiss();
  }

  void showLabel() {
    // The file goes under the app's external files directory; for request id 42 its name is
    // pakkelabel_42.pdf.
    File destinationFile = new File(
        context.getExternalFilesDir(null) + File.separator + "pakkelabel_" + shippingRequestId +
            ".pdf");
    shippingService.getShippingRequestLabelPdf(shippingRequestId, destinationFile,
        new TypedCallback<File>() {
          @Override
          public void onSuccess(File labelPdf) {
            // Both callbacks skip the view if none is set at the moment the result arrives.
            if (mView != null) {
              mView.showLabelPdf(labelPdf);
            }
          }

          @Override
          public void onError(Object error) {
            if (mView != null) {
              mView.showLabelDownloadError(error);
            }
          }
        });
  }
}
