/*
 * Renders a chat system message as a centered alert card with a bold title and icon, a body text
 * and an optional row of tappable link captions. ChatSystemMessageBox decides whether anything is
 * shown and hands off to ChatSystemMessageAlert, which reports its appearance through onAppear.
 * Links are rebuilt into ChatSystemMessageLinkDto values and passed to onLinkClick when tapped.
 */
package dk.lorraria.android.qna.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.ChatSystemMessage
import dk.lorraria.android.api.model.conversation.ChatSystemMessageAlertType
import dk.lorraria.android.api.model.conversation.ChatSystemMessageLinkDto
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.BoxEffectColumn
import dk.lorraria.android.compose.widget.TextWithInlineIcon
import dk.lorraria.android.extensions.onAppear

@Composable
fun ChatSystemMessageBox(
	message: ChatSystemMessage,
	onLinkClick: ((ChatSystemMessageLinkDto) -> Unit)? = null,
	onSystemAlertAppeared: () -> Unit,
) {
	// Only the Alert type renders anything; for any other type nothing is drawn and
	// onSystemAlertAppeared is never attached.
	if (message.alertType == ChatSystemMessageAlertType.Alert) {
		ChatSystemMessageAlert(message, onLinkClick, onSystemAlertAppeared)
	}
}

@Preview
@Composable
fun PreviewChatSystemMessageAlert(
	@PreviewParameter(ChatSystemMessagePreviewProvider::class) message: ChatSystemMessage,
) {
	// A null onLinkClick makes preview links tappable but inert, and the trailing lambda is a
	// no-op appearance callback.
	ChatSystemMessageBox(message, null) {}
}

@Composable
fun ChatSystemMessageAlert(
	message: ChatSystemMessage,
	onLinkClick: ((ChatSystemMessageLinkDto) -> Unit)? = null,
	onSystemAlertAppeared: () -> Unit,
) {
	val context = LocalContext.current
	// The screen's display metrics are passed to onAppear together with the callback that reports
	// the alert was shown.
	val displayMetrics = context.resources.displayMetrics
	val padding = PaddingValues(Spacing.large)

	BoxEffectColumn(
		modifier = Modifier.onAppear(displayMetrics, onSystemAlertAppeared),
		values = padding,
	) {
		// This inner padding adds to the Spacing.large values already given to BoxEffectColumn.
		Column(
			modifier = Modifier.padding(Spacing.large),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// The not-validated icon is shown for every alert, whatever the message content.
			TextWithInlineIcon(
				text = message.title,
				style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
				textAlign = TextAlign.Center,
				iconRes = R.drawable.ic_user_not_validated,
				iconContentDescription = stringResource(R.string.qna_user_not_validated_cd)
			)
			VSpacer(height = Spacing.half)

			Text(
				text = message.message,
				style = MaterialTheme.typography.body2,
				textAlign = TextAlign.Center
			)

			val showLinks = message.links.isNotEmpty()
			// If every link is later dropped for missing fields, this spacer is still drawn above
			// an empty area.
			if (showLinks) {
				VSpacer(height = Spacing.default)
				// Links missing a caption, rel or href are skipped
				val links = message.links.mapNotNull { link ->
					val caption = link.caption
					val rel = link.rel
					val href = link.href

					if (caption != null && rel != null && href != null) {
						// When the link has no pulseClickEventName, the message's type is used as
						// the event name instead.
						ChatSystemMessageLinkDto(
							caption,
							rel,
							href,
							link.pulseClickEventName ?: message.type
						)
					} else {
						null
					}
				}

				// The remembered click lambda is keyed on onLinkClick and dto, so it is recreated
				// only when either of them changes.
				links.forEach { dto: ChatSystemMessageLinkDto ->
					Text(
						text = dto.caption,
						modifier = Modifier.clickable(
							onClick = remember(onLinkClick, dto) { { onLinkClick?.invoke(dto) } }
						),
						style = MaterialTheme.typography.body2.copy(color = DbaColor.dbaBlue2),
						textAlign = TextAlign.Center
					)
				}
			}
		}
	}
}
