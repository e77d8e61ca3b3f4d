/*
 * Connects the fragment's four view fields to the views with matching ids under the given root
 * view, and sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which
 * throws when the id is absent or the view has another type, so the layout must contain all four.
 */
package dk.lorraria.android.ui.syi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class SyiLicenseplateLookupFragment_ViewBinding implements Unbinder {
  private SyiLicenseplateLookupFragment target;

  public SyiLicenseplateLookupFragment_ViewBinding(SyiLicenseplateLookupFragment target,
      View source) {
    this.target = target;

    target.lookupLicenseplateButton = Utils.findRequiredViewAsType(source, R.id.syi_licenseplate_lookup_button, "field 'lookupLicenseplateButton'", Button.class);
    target.drilldownButton = Utils.findRequiredViewAsType(source, R.id.syi_licenseplate_lookup_drilldown, "field 'drilldownButton'", RelativeLayout.class);
    target.licenseplateEditText = Utils.findRequiredViewAsType(source, R.id.syi_licenseplate_lookup_input, "field 'licenseplateEditText'", EditText.class);
    target.drilldownText = Utils.findRequiredViewAsType(source, R.id.title, "field 'drilldownText'", TextView.class);
  }

  @Override
  public void unbind() {
    SyiLicenseplateLookupFragment target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.lookupLicenseplateButton = null;
    target.drilldownButton = null;
    target.licenseplateEditText = null;
    target.drilldownText = null;
  }
}
