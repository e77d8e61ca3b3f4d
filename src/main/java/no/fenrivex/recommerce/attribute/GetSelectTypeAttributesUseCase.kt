/*
 * Loads an item's attributes and its attribute prediction, and returns only the SELECT-type
 * attributes that have a predicted value. get calls getRawResponses, which starts both service
 * calls, each wrapped in retry, and waits for both. Only the attributes response decides success:
 * if it fails, that Throwable is returned unchanged. A failed prediction only leaves the
 * predictionId and values empty. Failures and prediction problems are logged at info level through
 * logResponse.
 */
package no.fenrivex.recommerce.attribute

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.oblera.nmp.android.log.NmpLogWrapper
import com.oblera.nmp.foundation.util.retry
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import no.fenrivex.android.util.crashes.FeatureArea
import no.fenrivex.recommerce.category.Category
import no.fenrivex.recommerce.services.ItemCreationFlowService

class GetSelectTypeAttributesUseCase(
    private val itemCreationFlowService: ItemCreationFlowService,
    private val nmpLogWrapper: NmpLogWrapper
) {
    suspend fun get(itemId: Long): Either<Throwable, AttributesResult> {
        val (itemAttributesResponse, attributesPredictionResponse) = getRawResponses(itemId)
        // A failed or missing prediction falls back to "" here instead of failing the whole
        // result.
        val predictionId = attributesPredictionResponse.map { it.predictionId }.getOrNull() ?: ""
        return itemAttributesResponse.fold(
            ifLeft = { left -> left.left() },
            ifRight = { response ->
                val category = response.category.toCategoryResult()

                val selectTypeAttributes = filterNotSelectTypeAttributes(response)
                if (selectTypeAttributes == null) {
                    // On this path logProblems is never called, so prediction failures are not
                    // logged when no SELECT attributes exist.
                    AttributesResult(
                        emptyList(),
                        predictionId,
                        category
                    ).right()
                } else {
                    // Called only for its logging side effect; the returned Either is discarded.
                    logProblems(attributesPredictionResponse)
                    val attributesWithValues = selectTypeAttributes.map {
                        SelectTypeAttribute(
                            name = it.name,
                            label = it.label,
                            value = getCurrentAttributeValue(attributesPredictionResponse.getOrNull(), it.name),
                            options = it.options?.map { selectOption ->
                                SelectOption(
                                    id = selectOption.id,
                                    label = selectOption.label
                                )
                            }
                        )
                    }.filter {
                        // Attributes with no matching prediction entry are dropped. For example,
                        // with SELECT attributes A and B and a prediction only for B, the list
                        // holds only B. If the prediction call failed, the list is empty.
                        it.value != null
                    }

                    AttributesResult(
                        attributesWithValues,
                        predictionId,
                        response.category.toCategoryResult()
                    ).right()
                }
            }
        )
    }

    private suspend fun getRawResponses(
        itemId: Long
    ): Pair<Either<Throwable, ItemAttributeResponse>, Either<Throwable, AttributePredictionResponse>> =
        supervisorScope {
            // Both async blocks are started before either is awaited, so the two requests run at
            // the same time inside the supervisorScope.
            val itemAttributesTask = async {
                retry {
                    itemCreationFlowService.getItemAttributes(itemId)
                }
            }
            val attributePredictionsTask = async {
                retry {
                    itemCreationFlowService.getAttributePrediction(itemId)
                }
            }

            val itemAttributesResponse = itemAttributesTask.await()
            val attributesPredictionResponse = attributePredictionsTask.await()

            // Only a failed attributes call is logged here; prediction failures are logged later
            // in logProblems.
            itemAttributesResponse.onLeft { logResponse(it.message) }

            Pair(
                itemAttributesResponse,
                attributesPredictionResponse
            )
        }

    private fun logResponse(message: String?) {
        nmpLogWrapper.i(
            FeatureArea.CRASH_AREA_AD_INSERT_SELLER_EXPERIENCE_TORGET.getAreaName(),
            "Attributes response. $message"
        )
    }

    /**
     * Logs the Throwable's message on Left, or problem.message on Right when present. The response
     * is returned as it was.
     */
    private fun logProblems(response: Either<Throwable, AttributePredictionResponse>): Either<Throwable, AttributePredictionResponse> =
        response.onLeft {
            logResponse(it.message)
        }.onRight {
            it.problem?.message?.let {
                logResponse(it)
            }
        }

    /**
     * Returns null instead of an empty list so get can take its empty-result branch, and logs that
     * no SELECT attributes came back.
     */
    private fun filterNotSelectTypeAttributes(response: ItemAttributeResponse): List<ItemAttribute>? {
        val selectTypeAttributes = response.attributes.filter {
            it.type == ItemAttribute.AttributeType.SELECT
        }
        if (selectTypeAttributes.isEmpty()) {
            logResponse("Did not get any SELECT type attributes")
            return null
        }
        return selectTypeAttributes
    }

    /**
     * Recurses through the parent chain, so the whole category ancestry is copied until a null
     * parent is reached.
     */
    private fun Category.toCategoryResult(): CategoryResult =
        CategoryResult(
            id = this.id,
            label = this.label,
            parent = this.parent?.toCategoryResult()
        )

    /**
     * @param predictionResponse - Should contain a prediction object if the attribute has received
     * a prediction. If there is no prediction, SELECT type options cannot be used.
     */
    private fun getCurrentAttributeValue(
        predictionResponse: AttributePredictionResponse?,
        attributeName: String
    ): SelectOption? {
        // A null response or prediction yields null. If several entries share the name, the first
        // one is used.
        val currentValue =
            predictionResponse?.prediction?.attributes?.find { it.attributeName == attributeName }

        return if (null == currentValue) {
            null
        } else {
            SelectOption(
                currentValue.valueId,
                currentValue.valueLabel
            )
        }
    }
}
