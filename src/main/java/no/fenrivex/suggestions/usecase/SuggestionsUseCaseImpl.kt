/*
 * Fetches suggestions for the explore page or for one item's page and reduces the repository
 * result to an Error, NoActiveContent or ActiveContent outcome. A null itemId selects the explore
 * placement; otherwise the item's id and the object placement are sent.
 */
package no.fenrivex.suggestions.usecase

import arrow.core.Either
import no.fenrivex.suggestions.mapper.toActiveSuggestion
import no.fenrivex.suggestions.model.SuggestionsData
import no.fenrivex.suggestions.model.shared.SuggestionsPlacement
import no.fenrivex.suggestions.repository.SuggestionsRepository
import no.fenrivex.suggestions.repository.response.SuggestionsResponse

class SuggestionsUseCaseImpl(
    private val suggestionsRepository: SuggestionsRepository,
) : SuggestionsUseCase {
    override suspend fun getAds(itemId: Int?): SuggestionsData {
        val response: Either<*, SuggestionsResponse> =
            if (itemId == null) {
                suggestionsRepository.getSuggestions(
                    SuggestionsPlacement.EXPLORE_PAGE.value,
                )
            } else {
                suggestionsRepository.getAdSuggestions(
                    itemId,
                    SuggestionsPlacement.OBJECT_PAGE.value,
                )
            }

        // The Left type is a wildcard, so every failure becomes Error whatever it holds.
        return when (response) {
            is Either.Left -> SuggestionsData.Error
            is Either.Right -> {
                if (response.value.suggestions.isNotEmpty()) {
                    // associate keeps the last suggestion when two share an id, so duplicates
                    // collapse to one entry.
                    val activeSuggestions =
                        response.value.suggestions.associate { suggestion ->
                            suggestion.id to suggestion.toActiveSuggestion()
                        }
                    // Drop suggestions that have no items to show
                    val activeItems =
                        activeSuggestions
                            .mapNotNull { (id, suggestion) ->
                                if (suggestion.items.isNotEmpty()) {
                                    id to suggestion
                                } else {
                                    null
                                }
                            }.toMap()
                    // If every suggestion has empty items, this is ActiveContent with an empty
                    // map, not NoActiveContent.
                    SuggestionsData.ActiveContent(
                        activeItems,
                    )
                } else {
                    SuggestionsData.NoActiveContent
                }
            }
        }
    }
}
