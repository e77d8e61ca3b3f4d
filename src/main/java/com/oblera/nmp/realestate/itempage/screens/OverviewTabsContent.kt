package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.oblera.nmp.realestate.itempage.overview.model.OverviewState
import com.oblera.nmp.realestate.itempage.overview.model.Tab
import com.oblera.nmp.realestate.itempage.overview.ui.Tabs
import com.oblera.nmp.warp.theme.WarpTheme

internal class OverviewTabsContent(
    private val overviewState: OverviewState.Success,
    private val onTabClicked: (Tab) -> Unit,
    private val selectedTabIndex: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // zIndex 10 draws the tabs above lower siblings. The background keeps overlapped content
        // from showing through.
        Tabs(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(10f)
                .background(WarpTheme.colors.background.default),
            onTabClicked = onTabClicked,
            tabs = overviewState.tabs,
            selectedTabIndex = selectedTabIndex
        )
    }

}
