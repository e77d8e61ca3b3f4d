/*
 * Ignores its Boolean and sets up the fragment's presenters in a fixed order: listing type in the
 * pre-matrix register, then matrix fields, post-matrix fields, bundles and products.
 */
package dk.lorraria.android.ui.syi

class PresenterRegistrationAction(private val fragment: SyiHubFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.registerListingTypePresenter(fragment.mPreMatrixFieldPresenterRegister)
        fragment.initMatrixFieldPresenters()
        fragment.registerPostMatrixFieldPresenters(fragment.mPostMatrixFieldPresenterRegister)
        fragment.initBundlePresenters()
        fragment.initProductPresenters()
    }
}
