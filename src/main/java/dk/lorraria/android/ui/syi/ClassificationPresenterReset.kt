/*
 * Ignores its Boolean, empties the fragment's presenter list, then registers the classification
 * presenter again into the pre-matrix register.
 */
package dk.lorraria.android.ui.syi

class ClassificationPresenterReset(private val fragment: SyiHubFragment): Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.basePresenters.clear()
        fragment.registerClassificationPresenter(fragment.mPreMatrixFieldPresenterRegister)
    }
}
