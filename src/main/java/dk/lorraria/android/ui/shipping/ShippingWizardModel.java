/*
 * Holds the state of a shipping wizard for one listing. It loads a shipping offer, turns the
 * offer's sender, receiver and package shop data into field models keyed by FieldName, and later
 * builds a create-shipping request from those fields plus the chosen package size and delivery
 * type. setModelListener and setListingPostId must come before loadShippingFields, because the
 * load uses the post id and attaches the listener to some fields. setPackageSizeFields and
 * setDeliveryTypeFields must come before getPrice or the field-list getters, which use those
 * collections without null checks. Service calls forward success or error to the caller's
 * TypedCallback, and isValid gates the final request.
 */
package dk.lorraria.android.ui.shipping;

import android.content.res.Resources;

import dk.lorraria.android.R;
import dk.lorraria.android.api.model.address.AddressLookupData;
import dk.lorraria.android.api.model.payment.CreditCard;
import dk.lorraria.android.api.model.shipping.AddressInformation;
import dk.lorraria.android.api.model.shipping.CreateShippingRequest;
import dk.lorraria.android.api.model.shipping.DropPoint;
import dk.lorraria.android.api.model.shipping.DropPointDelivery;
import dk.lorraria.android.api.model.shipping.Location;
import dk.lorraria.android.api.model.shipping.PackageDelivery;
import dk.lorraria.android.api.model.shipping.PackageInformation;
import dk.lorraria.android.api.model.shipping.PackageSize;
import dk.lorraria.android.api.model.shipping.PrivateDelivery;
import dk.lorraria.android.api.model.shipping.ShippingOffer;
import dk.lorraria.android.api.model.shipping.ShippingRequest;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelCollection;
import dk.lorraria.android.fields.FieldModelFactory;
import dk.lorraria.android.fields.FieldModelListener;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.ShippingServiceBff;
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryShippingRequest;
import dk.lorraria.android.tracking.firebase.Tracker;
import dk.lorraria.android.util.Latch;
import dk.lorraria.android.util.TypedCallback;
import dk.lorraria.android.util.Value;

import io.swagger.client.model.Person;
import io.swagger.client.model.PersonInput;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Model layer
 */
public class ShippingWizardModel {
    /**
     * Delivery type id that selects drop-point delivery. With it, isDropPointValid requires a
     * PACKAGESHOP value, and buildRequest sends a DropPointDelivery instead of a PrivateDelivery.
     */
    static final String DELIVERY_TYPE_DROP_POINT = "delivery-2";

    private final Resources resources;
    private final ShippingServiceBff shippingService;
    private final NumberFormatter priceFormatter;

    /**
     * Offer from the last successful loadShippingFields and null until then; most getters and
     * buildRequest dereference it, so they require a completed load.
     */
    private ShippingOffer mShippingOffer;

    // Collection of fields managed by this model.
    private final Map<FieldName, FieldModel> mStaticFieldsMap = new HashMap<>();
    /**
     * Both collections stay null until the presenter hands them in; the selection helpers return
     * null while they are unset.
     */
    private FieldModelCollection mPackageSizeFields = null;
    private FieldModelCollection mDeliveryTypeFields = null;

    /**
     * Sent as the id in getShippingOffer, so it must be set before loadShippingFields.
     */
    private String mListingPostId;
    private FieldModelListener mListener;

    /**
     * Keys of the static field map, and every one gets an entry on each successful load. Package
     * size and delivery type are kept as separate collections, not here.
     */
    public enum FieldName {
        SENDERNAME,
        SENDERADDRESS,
        SENDERZIPCODE,
        SENDERCITY,
        SENDEREMAIL,

        RECEIVERNAME,
        RECEIVERADDRESS,
        RECEIVERZIPCODE,
        RECEIVERCITY,
        RECEIVEREMAIL,
        RECEIVERMOBILE,

        PACKAGESHOP,
    }

    @Inject
    ShippingWizardModel(
            Resources resources,
            ShippingServiceBff shippingService,
            @Named("shippingDiscountFormatter") NumberFormatter priceFormatter) {
        this.resources = resources;
        this.shippingService = shippingService;
        this.priceFormatter = priceFormatter;
    }

    // Get notifications when model state has changed.
    void setModelListener(FieldModelListener l) {
        // The listener is passed to addListener during initStaticFields and the set*Fields calls,
        // so setting a new one later does not affect registrations already made.
        mListener = l;
    }

    /**
     * Setting the listing post id
     *
     * @param listingPostId listing post id
     */
    public void setListingPostId(String listingPostId) {
        mListingPostId = listingPostId;
    }

    public FieldModel getField(FieldName key) {
        // Null for every key until loadShippingFields succeeds.
        return mStaticFieldsMap.get(key);
    }

    public String getFieldValue(FieldName key, String nullValue) {
        FieldModel field = mStaticFieldsMap.get(key);
        // The fallback is used only when no field is stored for the key, for example before the
        // offer has loaded.
        return field != null ? field.getValue() : nullValue;
    }

    /**
     * Get receiver label email address
     *
     * @return sender email address as string
     */
    String getLabelReceiver() {
        // Reads the sender's email field from the loaded offer despite the method name, and
        // returns an empty string when the offer has no sender.
        return mShippingOffer.sender != null ? mShippingOffer.sender.getEmail().getValue() : "";
    }

    /**
     * Get price of the whole order
     */
    public double getPrice() {
        // Adds the price of the chosen package size to that of the chosen delivery type, for
        // example 40.0 plus 15.0 gives 55.0. Both collections must already be set.
        return mPackageSizeFields.getPrice() + mDeliveryTypeFields.getPrice();
    }

    /**
     * Maps the selected size field back to its PackageSize by comparing the field id with each
     * size id in the offer. It returns null when there is no collection, no selection or no
     * matching id.
     */
    PackageSize getSelectedPackageSize() {
        if (mPackageSizeFields == null) {
            return null;
        }

        FieldModel collectionSelectedFieldModel = mPackageSizeFields.getCollectionSelectedFieldModel();
        if (collectionSelectedFieldModel != null) {
            for (PackageSize packageSize : mShippingOffer.packageSizes) {
                if (packageSize.id.equals(collectionSelectedFieldModel.getFieldId())) {
                    return packageSize;
                }
            }
        }
        return null;
    }

    PackageDelivery getSelectedDeliveryType() {
        if (mDeliveryTypeFields == null) {
            return null;
        }

        FieldModel collectionSelectedFieldModel = mDeliveryTypeFields.getCollectionSelectedFieldModel();
        if (collectionSelectedFieldModel != null) {
            // The selected field's id is the delivery id, and it is looked up in the offer's
            // packageDeliveries.
            return getPackageDeliveryById(collectionSelectedFieldModel.getFieldId());
        }
        return null;
    }

    String getSelectedDropPointId() {
        // Requires the PACKAGESHOP field to exist, which means after a load. A null value id means
        // no drop point is chosen, and isDropPointValid relies on that.
        return getField(FieldName.PACKAGESHOP).getValueId();
    }

    String getPreSelectedDropPointId() {
        // The buyer's earlier delivery choice, if any, lets the wizard preselect a drop point; the
        // result is null without an offer or buyer request.
        if (mShippingOffer != null && mShippingOffer.buyerDeliverRequest != null) {
            return mShippingOffer.buyerDeliverRequest.dropPointId;
        }
        return null;
    }

    String getPreSelectedDeliveryTypeId() {
        if (mShippingOffer != null && mShippingOffer.buyerDeliverRequest != null) {
            return mShippingOffer.buyerDeliverRequest.packageDeliveryId;
        }
        return null;
    }

    private PackageDelivery getPackageDeliveryById(String deliveryId) {
        // Linear scan that returns the first delivery whose id equals the argument, or null.
        for (PackageDelivery packageDelivery : mShippingOffer.packageDeliveries) {
            if (packageDelivery.id.equals(deliveryId)) {
                return packageDelivery;
            }
        }
        return null;
    }

    List<FieldModel> getPackageSizeFields() {
        // Throws if called before setPackageSizeFields.
        return mPackageSizeFields.toList();
    }

    List<FieldModel> getDeliveryTypeFields() {
        // Throws if called before setDeliveryTypeFields.
        return mDeliveryTypeFields.toList();
    }

    void getZipCodeToCity(final String zipCode, final TypedCallback<String> callback) {
        // The zip code is parsed with Value.parseInt using 0 as the default, so the lookup always
        // receives an int.
        int zipCodeNumber = Value.parseInt(zipCode, 0);
        shippingService.findLocation(zipCodeNumber, new TypedCallback<Location>() {

            @Override
            public void onSuccess(Location location) {
                // Only the city name is passed on to the caller, not the whole Location.
                callback.onSuccess(location.city);
            }

            @Override
            public void onError(Object error) {
                // The service error is dropped and replaced by a localized message that contains
                // the zip code exactly as the user typed it.
                String message = String.format(resources.getString(R.string.shipping_zip_code_error), zipCode);
                callback.onError(message);
            }
        });
    }

    void getAddressSuggestion(String streetName, final TypedCallback<AddressLookupData> callback) {
        // Passes the street name to the service unchanged and relays the suggestions or the error
        // as received.
        shippingService.findAddress(streetName, new TypedCallback<AddressLookupData>() {

            @Override
            public void onSuccess(AddressLookupData suggestions) {
                callback.onSuccess(suggestions);
            }

            @Override
            public void onError(Object error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Load shipping fields name, and address
     *
     * @param callback typed callback with shipping offer
     */
    void loadShippingFields(final TypedCallback<ShippingOffer> callback) {
        shippingService.getShippingOffer(mListingPostId, new TypedCallback<ShippingOffer>() {

            @Override
            public void onSuccess(ShippingOffer shippingOffer) {
                // Stored before initStaticFields, which reads the receiver, sender and buyer
                // request from it. The caller is notified only after the fields exist, so it can
                // read them right away.
                mShippingOffer = shippingOffer;

                initStaticFields();
                callback.onSuccess(shippingOffer);
            }

            @Override
            public void onError(Object error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Replaces every static field on each call, so a reload discards earlier edits. The offer's
     * receiver and sender must be non-null. The sender email field is the only one created with
     * the extra true argument. The package shop field starts with no value and is given the buyer
     * request's drop points, or an empty list.
     */
    private void initStaticFields() {
        Person receiver = mShippingOffer.receiver;
        mStaticFieldsMap.put(FieldName.RECEIVERNAME, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_receiver_name), receiver.getName()));
        mStaticFieldsMap.put(FieldName.RECEIVERADDRESS, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_receiver_address), receiver.getAddress()));
        mStaticFieldsMap.put(FieldName.RECEIVERZIPCODE, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_receiver_zipcode), receiver.getZipCode()));
        mStaticFieldsMap.put(FieldName.RECEIVERCITY, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_receiver_city), receiver.getCity()));
        mStaticFieldsMap.put(FieldName.RECEIVEREMAIL, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_receiver_email), receiver.getEmail()));
        mStaticFieldsMap.put(FieldName.RECEIVERMOBILE, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_receiver_mobile), receiver.getMobile()));

        Person sender = mShippingOffer.sender;
        mStaticFieldsMap.put(FieldName.SENDERNAME, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_sender_name), sender.getName()));
        mStaticFieldsMap.put(FieldName.SENDERADDRESS, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_sender_address), sender.getAddress()));
        mStaticFieldsMap.put(FieldName.SENDERZIPCODE, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_sender_zipcode), sender.getZipCode()));
        mStaticFieldsMap.put(FieldName.SENDERCITY, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_sender_city), sender.getCity()));
        mStaticFieldsMap.put(FieldName.SENDEREMAIL, FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_sender_email), sender.getEmail(), true));

        mStaticFieldsMap.put(FieldName.PACKAGESHOP, FieldModelFactory.Companion.setDropPointModel(
                FieldModelFactory.Companion.create(resources.getString(R.string.shipping_field_package_shop)),
                mShippingOffer.buyerDeliverRequest != null && mShippingOffer.buyerDeliverRequest.dropPoints != null ? mShippingOffer.buyerDeliverRequest.dropPoints : Collections.<DropPoint>emptyList(),
                null
        ));

        // Only these three fields report changes to the model listener; edits to the other static
        // fields do not notify it.
        mStaticFieldsMap.get(FieldName.RECEIVERADDRESS).addListener(mListener);
        mStaticFieldsMap.get(FieldName.RECEIVERZIPCODE).addListener(mListener);
        mStaticFieldsMap.get(FieldName.SENDERZIPCODE).addListener(mListener);
    }


    void setPackageSizeFields(FieldModelCollection packageSizeFields) {
        mPackageSizeFields = packageSizeFields;
        // The collection reports its changes to the same listener as the static fields.
        packageSizeFields.addListener(mListener);
    }

    void setDeliveryTypeFields(FieldModelCollection deliveryTypeFields) {
        mDeliveryTypeFields = deliveryTypeFields;
        deliveryTypeFields.addListener(mListener);
    }

    public boolean isValid() {
        // Checks run in order and stop at the first failure; the static fields come first, so the
        // later checks can assume a loaded offer.
        return isStaticFieldsValid() && isPackageSelected() && isDeliveryTypeSelected() && isDropPointValid();
    }

    private boolean isStaticFieldsValid() {
        // Because isValid() is an argument, it is evaluated for every non-null field before
        // latch.get runs, so the loop visits all fields. The combined result is whatever the latch
        // returns.
        Latch latch = new Latch(false);
        boolean valid = true;
        for (Map.Entry<FieldName, FieldModel> staticFieldsEntry : mStaticFieldsMap.entrySet()) {
            FieldModel value = staticFieldsEntry.getValue();
            if (value != null) {
                valid = latch.get(valid, value.isValid());
            }
        }
        return valid;
    }

    /**
     * Indicating if a package size has been selected
     *
     * @return true if package size is selected
     */
    boolean isPackageSelected() {
        // True only when the collection exists and has a selected field.
        return mPackageSizeFields != null && mPackageSizeFields.getCollectionSelectedFieldModel() != null;
    }

    /**
     * Indicating if a delivery type has been selected
     *
     * @return true if delivery type is selected
     */
    boolean isDeliveryTypeSelected() {
        return mDeliveryTypeFields != null && mDeliveryTypeFields.getCollectionSelectedFieldModel() != null;
    }

    private boolean isDropPointValid() {
        PackageDelivery selectedDeliveryType = getSelectedDeliveryType();
        // Passes when a delivery type other than delivery-2 is chosen, or when a drop point id is
        // set. For example, delivery-2 with no shop picked fails, while any other type passes
        // without a shop.
        return (selectedDeliveryType != null && !selectedDeliveryType.id.equals(DELIVERY_TYPE_DROP_POINT)) || getSelectedDropPointId() != null;
    }

    String getDiscountText() {
        PackageSize selectedPackageSize = getSelectedPackageSize();
        if (selectedPackageSize != null && selectedPackageSize.discount != null) {
            // Formatted with the shippingDiscountFormatter, and null when no size is selected or
            // the size has no discount.
            return priceFormatter.format(selectedPackageSize.discount.amount);
        }
        return null;
    }

    void getDropPoints(final TypedCallback<List<DropPoint>> callback) {

        // The same action is used for the begin, success and fail stages, so the tracker can pair
        // the start of the lookup with its outcome.
        final DbaTrackCategoryShippingRequest.Action action = DbaTrackCategoryShippingRequest.Action.LookupPackageShops;
        Tracker.Companion.getShippingRequest()
                .userEventStage(
                        action,
                        null,
                        null
                )
                .begin();

        // The receiver's address and zip code are sent, with the zip code parsed to an int that
        // defaults to 0 when it is not numeric.
        PersonInput personInput = buildReceiverPersonInput();
        shippingService.getDropPoints(
                personInput.getAddress(),
                personInput.getZipCode(),
                new TypedCallback<List<DropPoint>>() {

                    @Override
                    public void onSuccess(List<DropPoint> dropPoints) {

                        Tracker.Companion.getShippingRequest()
                                .userEventStage(
                                        action,
                                        null,
                                        null
                                )
                                .success();

                        callback.onSuccess(dropPoints);
                    }

                    @Override
                    public void onError(Object error) {

                        Tracker.Companion.getShippingRequest()
                                .userEventStage(
                                        action,
                                        null,
                                        null
                                )
                                .fail();

                        callback.onError(error);
                    }
                }
        );
    }

    void putBuyShippingLabel(final TypedCallback<ShippingRequest> callback) {
        // The request is built synchronously from the current field values, so later edits do not
        // change a request already sent.
        CreateShippingRequest request = buildRequest();
        shippingService.createShippingRequest(request, new TypedCallback<ShippingRequest>() {

            @Override
            public void onSuccess(ShippingRequest shippingRequest) {
                callback.onSuccess(shippingRequest);
            }

            @Override
            public void onError(Object error) {
                callback.onError(error);
            }
        });
    }

    void getCreditCards(final TypedCallback<List<CreditCard>> callback) {
        shippingService.getCreditCards(new TypedCallback<List<CreditCard>>() {

            @Override
            public void onSuccess(List<CreditCard> creditCards) {
                callback.onSuccess(creditCards);
            }

            @Override
            public void onError(Object error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Absent fields become empty strings. The sender has no mobile field, so its mobile is always
     * empty. A selected delivery type is dereferenced without a check, which is why isValid must
     * pass first.
     */
    private CreateShippingRequest buildRequest() {
        CreateShippingRequest request = new CreateShippingRequest();
        AddressInformation senderAddressInformation = buildPersonInput(
                getFieldValue(FieldName.SENDERNAME, ""),
                getFieldValue(FieldName.SENDEREMAIL, ""),
                getFieldValue(FieldName.SENDERADDRESS, ""),
                getFieldValue(FieldName.SENDERZIPCODE, ""),
                getFieldValue(FieldName.SENDERCITY, ""),
                ""
        );

        AddressInformation receiverAddressInformation = buildPersonInput(
                getFieldValue(FieldName.RECEIVERNAME, ""),
                getFieldValue(FieldName.RECEIVEREMAIL, ""),
                getFieldValue(FieldName.RECEIVERADDRESS, ""),
                getFieldValue(FieldName.RECEIVERZIPCODE, ""),
                getFieldValue(FieldName.RECEIVERCITY, ""),
                getFieldValue(FieldName.RECEIVERMOBILE, "")
        );

        request.sender = senderAddressInformation;
        request.recipient = receiverAddressInformation;

        PackageSize selectedPackageSize = getSelectedPackageSize();
        PackageInformation packageInformation = new PackageInformation();
        // Both package values are null when no size is selected.
        packageInformation.packageSizeId = selectedPackageSize != null ? selectedPackageSize.id : null;
        packageInformation.price = selectedPackageSize != null ? selectedPackageSize.price : null;
        request.packageInformation = packageInformation;

        PackageDelivery selectedDeliveryType = getSelectedDeliveryType();
        // Drop-point delivery carries the selected shop id and the delivery price. Any other type
        // becomes a private delivery with the price and the buyer's drop-off settings.
        if (selectedDeliveryType.id.equals(DELIVERY_TYPE_DROP_POINT)) {
            String selectedDropPointId = getSelectedDropPointId();
            request.dropPointDelivery = new DropPointDelivery();
            request.dropPointDelivery.dropPointId = selectedDropPointId;
            request.dropPointDelivery.price = selectedDeliveryType.price;
        } else {
            request.privateDelivery = new PrivateDelivery();
            request.privateDelivery.price = selectedDeliveryType.price;

            // Drop-off settings are copied only when the buyer sent a delivery request; otherwise
            // they keep the PrivateDelivery defaults.
            if (mShippingOffer.buyerDeliverRequest != null) {
                request.privateDelivery.dropOffAllowed = mShippingOffer.buyerDeliverRequest.dropOffAllowed;
                request.privateDelivery.dropOffMessage = mShippingOffer.buyerDeliverRequest.dropOffMessage;
            }
        }

        return request;
    }

    private AddressInformation buildPersonInput(String name, String email, String address, String zipCode, String city, String mobile) {
        AddressInformation input = new AddressInformation();
        input.name = name;
        input.emailAddress = email;
        input.street = address;
        input.postCode = zipCode;
        input.city = city;
        input.mobile = mobile;
        // Both sender and recipient are always tagged with the DK country code.
        input.countryCode = "DK";
        return input;
    }

    private PersonInput buildReceiverPersonInput() {

        PersonInput input = new PersonInput();
        input.setName(getFieldValue(FieldName.RECEIVERNAME, ""));
        input.setEmail(getFieldValue(FieldName.RECEIVEREMAIL, ""));
        input.setAddress(getFieldValue(FieldName.RECEIVERADDRESS, ""));
        // Unlike the request body, PersonInput takes the zip code as an int, and a non-numeric
        // value becomes 0.
        input.setZipCode(Value.parseInt(getFieldValue(FieldName.RECEIVERZIPCODE, ""), 0));
        input.setCity(getFieldValue(FieldName.RECEIVERCITY, ""));
        input.setMobile(getFieldValue(FieldName.RECEIVERMOBILE, ""));

        return input;
    }
}
