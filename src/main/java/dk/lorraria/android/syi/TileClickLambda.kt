/*
 * Forwards a tile click, with its DTO and view type, unchanged to the fragment's view model.
 */
package dk.lorraria.android.syi

class TileClickLambda(private val fragment: SyiPictureFragment) : (SyiPictureViewModel.SyiHubPictureDto, Int) -> Unit {
    override fun invoke(dto: SyiPictureViewModel.SyiHubPictureDto, viewType: Int) {
        fragment.viewModel.onClickTile(dto, viewType)
    }
}
