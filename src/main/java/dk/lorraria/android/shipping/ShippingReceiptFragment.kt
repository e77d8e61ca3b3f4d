/*
 * Shows a shipping receipt screen. The view model's event streams are wired to UI actions, then
 * the view model is asked to load the receipt for the "shippingRequestId" argument, and updateUi
 * fills the layout from the returned DTO. Toolbar setup waits for the host activity's ON_CREATE
 * through a one-shot lifecycle observer added in onAttach. Click listeners are attached only after
 * receipt data arrives, and a PDF file event opens a viewer or falls back to an error dialog.
 */
package dk.lorraria.android.shipping

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingReceiptBinding
import dk.lorraria.android.databinding.RowGuideListItemBinding
import dk.lorraria.android.extensions.fromHtml
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.util.IntentHelper
import dk.dallatec.androidutil.tracking.EcgTracker
import app.shipping.callbacks.PackageCodeCopyListener
import app.shipping.callbacks.ReceiptClickListener
import app.shipping.callbacks.ReceiptLinkClickListener
import app.views.ShippingAboutClickListener
import java.io.File
import javax.inject.Inject

class ShippingReceiptFragment : Fragment(R.layout.fragment_shipping_receipt), LifecycleObserver {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  internal val viewModel by viewModels<ShippingReceiptViewModel> { viewModelFactory }
  private val viewBinding by viewBinding(FragmentShippingReceiptBinding::bind)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registers this fragment on the activity's lifecycle so onCreated runs when the activity
    // reaches ON_CREATE.
    activity?.lifecycle?.addObserver(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so the lateinit viewModelFactory is set before the
    // lazy viewModel delegate can read it; reading it earlier would throw.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)

    EcgTracker.trackScreenView("ShippingReceipt")
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreated() {
    // Unregisters right away, so the activity's lifecycle stops holding this fragment after the
    // one-time toolbar setup.
    activity?.lifecycle?.removeObserver(this)
    activity?.setupToolbarOnActivity(getString(R.string.title_shipping_receipt))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.run {
      // Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
      // and added again on the next onViewCreated.
      showReceipt.observe(viewLifecycleOwner, EventObserver(::updateUi))

      showLabelPdf.observe(viewLifecycleOwner, EventObserver(::openReceiptPdf))

      errorMessage.observe(viewLifecycleOwner, EventObserver { (message, resId) ->
        activity?.showErrorDialog(message, resId)
      })

      closeView.observe(viewLifecycleOwner, EventObserver {
        findNavController().navigateUp()
      })

      openExternalUrl.observe(viewLifecycleOwner, EventObserver {
        openExternalBrowserApp(
            incomingUrl = it,
            errorCallback = ShippingReceiptErrorHandler(this@ShippingReceiptFragment)
        )
      })
    }

    // A missing argument yields null, which is passed on unchanged for the view model to handle.
    val packageCode = arguments?.getString("shippingRequestId")
    viewModel.onLoad(packageCode)
  }

  private fun updateUi(receiptDto: ShippingReceiptResponseDto) {
    // The progress indicator is hidden, and the title and content are revealed, only once a
    // receipt has arrived.
    viewBinding.receiptProgress.showView(false)
    viewBinding.title.showView(true)
    viewBinding.receiptData.showView(true)

    viewBinding.title.text = receiptDto.title
    viewBinding.description.run {
      // Hides the description when it is null or empty; any other value is shown as HTML-rendered
      // text.
      showView(!receiptDto.description.isNullOrEmpty())
      text = receiptDto.description?.fromHtml()
    }

    // The package code, its title and the top divider are shown only when packageCode is non-null;
    // a missing title becomes an empty string.
    receiptDto.packageCode?.let {
      viewBinding.packageCodeTitle.run {
        text = receiptDto.packageCodeTitle ?: ""
        showView(true)
      }
      viewBinding.packageCode.run {
        text = receiptDto.packageCode
        showView(true)
      }
      viewBinding.dividerTop.showView(true)
    }

    viewBinding.guideTitle.text = receiptDto.guideTitle

    viewBinding.guideList.run {
      // Appends one row per guide entry with a 1-based bullet, so three entries get the bullets
      // "1", "2" and "3".
      receiptDto.guideList.forEachIndexed { index, guide ->
        val guideItemBinding = RowGuideListItemBinding.inflate(layoutInflater, viewBinding.guideList, false).apply {
          guideItemBullet.text = (index + 1).toString()
          guideItemText.text = guide
        }
        addView(guideItemBinding.root)
      }
    }

    viewBinding.packageCode.setOnClickListener(PackageCodeCopyListener(this@ShippingReceiptFragment, receiptDto))

    viewBinding.btnDownloadPdf.run {
      text = receiptDto.labelButtonText
      setOnClickListener(ShippingAboutClickListener(this@ShippingReceiptFragment, 1))
    }

    viewBinding.findPackageShopText.run {
      text = receiptDto.dropPointTitle
      setOnClickListener(ReceiptClickListener(0, this@ShippingReceiptFragment, receiptDto))
    }

    viewBinding.supportLinkTxt.run {
      text = receiptDto.supportText
      setOnClickListener(ReceiptLinkClickListener(0, this@ShippingReceiptFragment, receiptDto))
    }
  }

  private fun openReceiptPdf(file: File) {
    when {
      // openPdfFile returns true when it handled the file; false shows the generic unknown-error
      // dialog.
      IntentHelper.openPdfFile(activity, file) -> Unit
      else -> activity?.showErrorDialog(getString(R.string.dialog_error_unknown))
    }
  }
}
