/*
 * Wraps the view model as a plain function: each list of feed keys it receives is posted to
 * updateFeeds.
 */
package dk.lorraria.android.frontpage

import dk.lorraria.android.api.model.frontpage.FrontPageFeedKey

class FeedsPostCallback(private val viewModel: FrontPageStackViewModel) : (List<FrontPageFeedKey>) -> Unit {
    override fun invoke(feeds: List<FrontPageFeedKey>) {
        viewModel.updateFeeds.postValue(feeds)
    }
}
