/*
 * Converts a leisure-plot composite DTO into the LeisurePlotAdUI model used by the item page. map
 * reads the plot and meta parts of the DTO. It passes location, text, viewings and links to the
 * shared GeneralMapper, and builds the price and key-info sections itself through mapExtendedPrice
 * and mapKeyInfo. The injected Context is used only to resolve the label strings for the price
 * rows. Optional DTO fields mostly become null or are left out rather than failing.
 */
package com.oblera.nmp.realestate.itempage.screens.leisureplot

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.oblera.nmp.realestate.itempage.R
import com.oblera.nmp.realestate.itempage.letting.RealEstateLabelValue
import com.oblera.nmp.realestate.itempage.letting.RealEstatePriceUI
import com.oblera.nmp.realestate.itempage.screens.AdId
import com.oblera.nmp.realestate.itempage.screens.AdType
import com.oblera.nmp.realestate.itempage.screens.GeneralMapper
import com.oblera.nmp.realestate.itempage.screens.getAddress
import com.oblera.nmp.realestate.itempage.screens.model.LeisurePlotAdUI
import com.oblera.nmp.realestate.itempage.screens.model.PropertyInfoUI
import com.oblera.nmp.realestate.itempage.screens.model.SalesCostUI
import com.oblera.nmp.realestateclient.LeisurePlotCompositeDto
import com.oblera.nmp.realestateclient.model.nam2.ExtendedPriceDto
import com.oblera.nmp.realestateclient.model.nam2.RealEstateLeisurePlotDto
import kotlinx.collections.immutable.toImmutableList
import no.fenrivex.formatting.currency.formatBrandCurrency
import no.fenrivex.realestate.cadastre.CadastreData
import no.fenrivex.realestate.keyinfo.KeyInfoModel

class LeisurePlotMapper(
    private val generalMapper: GeneralMapper,
    private val context: Context
) {

    /**
     * Only the id and ad type come from ad.meta and ad.plot as plain values. Construction
     * schedule, energy rating and sales price are always null for this ad type. A location gets a
     * LatLng only when both latitude and longitude are non-null, so a position with only one
     * coordinate gives no map point.
     */
    fun map(ad: LeisurePlotCompositeDto): LeisurePlotAdUI {
        return LeisurePlotAdUI(
            id = AdId(ad.meta.adId),
            type = AdType(ad.plot.adType),
            title = ad.plot.title,
            videoUrl = ad.plot.videoUrl,
            virtualViewingUrl = ad.plot.virtualViewingUrl,
            constructionScheduleDocument = null,
            address = ad.plot.location?.let { getAddress(it) },
            location = ad.plot.location?.position?.let { position ->
                position.latitude?.let { lat ->
                    position.longitude?.let { lng ->
                        LatLng(lat, lng)
                    }
                }
            },
            locationUI = generalMapper.mapLocation(ad.plot.location),
            price = mapExtendedPrice(
                context = context,
                price = ad.plot.price
            ),
            cadastres = ad.plot.cadastres.map {
                // Each numeric cadastre field is turned into a string, or stays null.
                // apartmentNumber is passed through unchanged.
                CadastreData(
                    apartmentNumber = it.apartmentNumber,
                    municipalityNumber = it.municipalityNumber?.toString(),
                    landNumber = it.landNumber?.toString(),
                    titleNumber = it.titleNumber?.toString(),
                    sectionNumber = it.sectionNumber?.toString(),
                    leaseholdNumber = it.leaseholdNumber?.toString(),
                    partOwnershipNumber = it.partOwnershipNumber?.toString(),
                )
            }.toImmutableList(),
            costInformation = ad.plot.price?.salesCostIncludesUnsafe?.let {
                // Created only when there is a price and its salesCostIncludesUnsafe value is
                // non-null. Otherwise costInformation is null.
                SalesCostUI(
                    salesCostIncludes = it
                )
            },
            keyInfo = mapKeyInfo(ad.plot),
            propertyInfo = ad.plot.propertyInfo.mapNotNull {
                // An entry is dropped when its content or its title is null. A missing isHtml is
                // treated as false, so that entry's content is shown as plain text.
                val content = it.content
                if (content != null) {
                    PropertyInfoUI(
                        content = content,
                        isHtml = it.isHtml ?: false,
                        title = it.title ?: return@mapNotNull null
                    )
                } else {
                    null
                }
            }.toImmutableList(),
            generalText = generalMapper.mapGeneralText(ad.plot.generalText),
            facilities = ad.plot.facilities.toImmutableList(),
            viewings = generalMapper.mapViewings(ad.plot.viewings),
            usefulLinks = generalMapper.mapUsefulLinks(ad.plot.moreInfoLinks),
            energyRatingLabel = null,
        )
    }

    /**
     * Builds the statistics rows in a fixed order: total, costs, collective debt, collective
     * assets, municipal fees, estate tax, tax value, estimated value. Each row is added only when
     * its field is non-null. For example, a price with total 2500000 and every other field null
     * gives one "total" row holding formatBrandCurrency(2500000.0). A null price gives an empty
     * list and a null suggestion.
     */
    internal fun mapExtendedPrice(context: Context, price: ExtendedPriceDto?): RealEstatePriceUI {
        val salesStatistics = buildList {
            // Every amount is converted to Double before formatting, so all rows go through the
            // same currency formatter.
            price?.total?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_price_total),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.salesCostSum?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_costs),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.collectiveDebt?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_collective_debt),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.collectiveAssets?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_collective_assets),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.municipalFees?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_municipal_fees),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.estateTax?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_estate_tax),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.taxValue?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_tax_value),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
            price?.estimatedValue?.let {
                add(
                    RealEstateLabelValue(
                        label = context.getString(R.string.realestate_itempage_estimated_value),
                        value = formatBrandCurrency(it.toDouble()),
                    )
                )
            }
        }.toImmutableList()
        // The suggestion is kept apart from salesStatistics so it can be shown on its own, and it
        // is null when the price or its suggestion is missing.
        val priceSuggestion = price?.suggestion?.let {
            RealEstateLabelValue(
                label = context.getString(R.string.realestate_itempage_price_suggestion),
                value = formatBrandCurrency(it.toDouble()),
            )
        }
        // salesPrice is always null here, so only the statistics and the suggestion carry values
        // for leisure plots.
        return RealEstatePriceUI(
            salesStatistics = salesStatistics,
            salesPrice = null,
            priceSuggestion = priceSuggestion,
        )
    }

    /**
     * Reads only propertyType and the nested plot object. When plot is null, every plot-derived
     * field is null. Numeric leasehold values are turned into strings, and owned and
     * leaseholdPoint are passed through unchanged.
     */
    fun mapKeyInfo(ad: RealEstateLeisurePlotDto): KeyInfoModel {
        return KeyInfoModel(
            propertyType = ad.propertyType,
            plotArea = ad.plot?.area?.let { it.toInt().toString() },
            owned = ad.plot?.owned,
            leaseholdPoint = ad.plot?.leaseholdPoint,
            leaseholdYear = ad.plot?.leaseholdYear?.toString(),
            leaseholdFee = ad.plot?.leaseholdFee?.toString(),
        )
    }
}
