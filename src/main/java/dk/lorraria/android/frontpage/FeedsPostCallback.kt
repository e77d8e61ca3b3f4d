package dk.lorraria.android.frontpage

class FeedsPostCallback(private val viewModel: FrontPageStackViewModel) : (List<Any>) -> Unit {
    override fun invoke(feeds: List<Any>) {
        // postValue lets this run off the main thread; observers get the feeds on the main thread.
        viewModel.updateFeeds.postValue(feeds)
    }
}
