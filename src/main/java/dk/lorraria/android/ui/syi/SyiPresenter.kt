/*
 * Drives how an ad-creation ("SYI") session starts. onEnteringSyi chooses a loading path: by
 * external id for edit or repost, by syi id with an optional bumpup payment, or by resuming or
 * starting a draft. All paths except the bumpup one report to modelLoadedCallback, which dismisses
 * progress, sets post-ad tracking, resets pictures unless reloading and navigates onward. setView
 * and setNavigation must be called first, because every UI call is null-safe and is silently
 * skipped without them; cleanUp drops both references and cleans the model.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources

import dk.lorraria.android.R
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface
import dk.lorraria.android.util.TypedCallback
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.Log

import io.swagger.client.model.UserMessage

import javax.inject.Inject

class SyiPresenter @Inject constructor(private val syiModel: SyiModel,
                                        private val syiPictureModel: SyiPictureModel,
                                        private val resources: Resources,
                                        private val syiTrackingHandler: SyiTrackingHandlerInterface) {
    private var syiNavigation: SyiNavigation? = null
    private var syiView: SyiView? = null
    /**
     * Set only by modelLoadedCallback.onSuccess. It makes later onEnteringSyi calls no-ops, and
     * only the bumpup error actions clear it again.
     */
    private var isModelLoaded: Boolean = false
    /**
     * When true, existing pictures are kept and the continue-or-start-new dialog is skipped. It is
     * set on entry and when the user picks continue.
     */
    private var isReload: Boolean = false

    fun setView(view: SyiView) {
        this.syiView = view
    }

    fun setNavigation(navigation: SyiNavigation) {
        this.syiNavigation = navigation
    }

    /**
     * Precedence is isUseExternalId, then syiId, then draft handling. A configuration with both
     * isUseExternalId and syiId set therefore loads by external id. A null configuration goes
     * straight to draft handling.
     */
    fun onEnteringSyi(configuration: SyiConfiguration?, isReload: Boolean) {
        if (isModelLoaded) {
            return
        }
        this.isReload = isReload
        if (syiModel.isUserLoggedIn) {
            syiView?.dialogHelper?.showProgressDialog()
            if (configuration != null) {
                if (configuration.isUseExternalId) {
                    loadSyiUsingExternalId(configuration)
                } else if (configuration.syiId != null) {
                    loadSyiUsingSyiId(configuration)
                } else {
                    handleNewOrExisting(modelLoadedCallback)
                }
            } else {
                handleNewOrExisting(modelLoadedCallback)
            }
        } else {
            handleUnauthenticatedSyi()
        }
    }

    fun cleanUp() {
        syiView = null
        syiNavigation = null
        syiModel.cleanUp()
    }

    /**
     * A non-null productId selects the bumpup path, which bypasses modelLoadedCallback, so
     * isModelLoaded stays false afterwards.
     */
    private fun loadSyiUsingSyiId(configuration: SyiConfiguration) {
        if (syiModel.isUserLoggedIn) {
            syiView?.dialogHelper?.showProgressDialog()
            if (configuration.productId != null) {
                loadSyiWithBumpupPayment(configuration)
            } else {
                syiModel.continueSyi(configuration.syiId, modelLoadedCallback)
            }
        } else {
            handleUnauthenticatedSyi()
        }
    }

    /**
     * On success the hub is shown first and the confirmation page is pushed on top of it, tracked
     * under the category name derived from the model state.
     */
    private fun loadSyiWithBumpupPayment(configuration: SyiConfiguration) {
        syiModel.fetchBumpupProductInfo(configuration.syiId, configuration.productId, object : TypedCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                syiView?.dialogHelper?.dismissProgressDialog()
                syiNavigation?.showHub()
                syiNavigation?.showConfirmationPage(syiModel.confirmationDto, SyiHelper.getTrackingCategoryName(syiModel.state))
            }

            override fun onError(error: Any?) {
                syiView?.dialogHelper?.dismissProgressDialog()
                Log.warn("Failed to load SYI with bumpup")
                if (error is UserMessage) {
                    syiView?.dialogHelper?.showMessageDialog(error.title, error.text, error.actionText, {
                        // The action link tells whether the ad should be reposted or edited instead
                        if (error.actionLink.toString().contains("genindryk-annonce")) {
                            val configuration = SyiConfiguration.repostConfigurationForExternalId(configuration.externalId)
                            // The flag must be cleared or the nested onEnteringSyi returns at
                            // once. Passing true as isReload keeps the current pictures.
                            isModelLoaded = false
                            onEnteringSyi(configuration, true)
                        } else if (error.actionLink.toString().contains("rediger-annonce")) {
                            val configuration = SyiConfiguration.editConfigurationForExternalId(configuration.externalId)
                            isModelLoaded = false
                            onEnteringSyi(configuration, true)
                        }
                    }, resources.getString(R.string.cancel), {
                        syiNavigation?.leaveSyi()
                    })
                } else {
                    syiNavigation?.leaveSyi()
                }
            }
        })
    }

    private fun loadSyiUsingExternalId(configuration: SyiConfiguration) {
        // An external id that cannot be parsed becomes 0 and is still sent to the model.
        val externalId = Value.parseInt(configuration.externalId, 0)
        // Only EDIT and REPOST states start a load here.
        if (configuration.syiState == SyiModel.State.EDIT) {
            syiModel.editSyi(externalId, modelLoadedCallback)
        } else if (configuration.syiState == SyiModel.State.REPOST) {
            syiModel.repostSyi(externalId, modelLoadedCallback)
        }
    }

    private fun handleUnauthenticatedSyi() {
        syiNavigation?.leaveSyi()
    }

    /**
     * If a draft exists it is continued first. If its classification is already set and this is
     * not a reload, the user chooses between discarding it and continuing. A load error while
     * continuing falls back to starting fresh, while other errors go to the caller.
     */
    private fun handleNewOrExisting(callback: SyiModel.ModelLoadedCallback) {
        if (syiModel.hasExistingSyi()) {
            syiModel.continueSyi(syiModel.existingSyi, object : SyiModel.ModelLoadedCallback {
                override fun onSuccess(state: SyiModel.State) {
                    if (syiModel.isClassificationSet) {
                        if (isReload) {
                            callback.onSuccess(state)
                            return
                        }

                        syiView?.dialogHelper?.let {
                            val title = resources.getString(R.string.syi_dialog_new_syi_warning_header)
                            val text = resources.getString(R.string.syi_dialog_new_syi_warning_text)
                            // The warning text is a format string that receives the draft's
                            // classification name.
                            val message = String.format(text, syiModel.getClassificationName())
                            val neutralButton = resources.getString(R.string.syi_dialog_new_syi_warning_create_new)
                            val positiveButton = resources.getString(R.string.syi_dialog_new_syi_warning_continue)
                            it.showMessageDialog(title, message,
                                    neutralButton,
                                    {
                                        // The stored draft is removed before starting, so the next
                                        // entry will not find it again.
                                        syiModel.removeExistingSyi()
                                        syiModel.startSyi(callback)
                                    },
                                    positiveButton,
                                    {
                                        // Marking a reload here makes modelLoadedCallback keep the
                                        // draft's pictures instead of resetting them.
                                        isReload = true
                                        callback.onSuccess(SyiModel.State.CONTINUE)
                                        syiModel.setState(SyiModel.State.CONTINUE)
                                    })
                        }
                    } else {
                        callback.onSuccess(state)
                    }
                }

                override fun onLoadError(error: Any) {
                    syiModel.startSyi(callback)
                }

                override fun onError(error: Any) {
                    callback.onError(error)
                }
            })
        } else {
            syiModel.startSyi(callback)
        }
    }

    /**
     * Shared completion handler for model loads. NEW enables post-ad tracking and opens initial
     * pictures, while CONTINUE, EDIT and REPOST disable it and open the hub. Errors only dismiss
     * progress and show a dialog, leaving isModelLoaded false so a later entry retries.
     */
    private val modelLoadedCallback: SyiModel.ModelLoadedCallback = object : SyiModel.ModelLoadedCallback {
        override fun onSuccess(state: SyiModel.State) {
            syiView?.dialogHelper?.dismissProgressDialog()
            when (state) {
                SyiModel.State.NEW -> {
                    syiTrackingHandler.setTrackPostAdEnabled(true)
                    if (!isReload) {
                        syiPictureModel.reset()
                    }
                    syiNavigation?.showInitialPictures()
                }
                SyiModel.State.CONTINUE, SyiModel.State.EDIT, SyiModel.State.REPOST -> {
                    syiTrackingHandler.setTrackPostAdEnabled(false)
                    if (!isReload) {
                        syiPictureModel.reset()
                    }
                    syiNavigation?.showHub()
                }
            }
            // Set after navigation, so any onEnteringSyi call after this point does nothing.
            isModelLoaded = true
        }

        override fun onLoadError(error: Any) {
            syiView?.dialogHelper?.dismissProgressDialog()
            syiView?.dialogHelper?.showErrorDialog(error)
        }

        override fun onError(error: Any) {
            syiView?.dialogHelper?.dismissProgressDialog()
            syiView?.dialogHelper?.showErrorDialog(error)
        }
    }
}
