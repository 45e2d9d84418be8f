/*
 * Turns one store record from an order-ahead provider's JSON into an OrderAheadStore. It picks the
 * key names by comparing the provider name, ignoring case, with the text of ProviderType.OlO, then
 * ProviderType.MM, and reads every other name with a third, mostly snake_case key set. Plain
 * values are copied through the org.json opt getters, while nested arrays go to helper parsers:
 * custom fields and labels for OlO, service channels that descend into distribution types and
 * order guides for MM, and form fields for the third branch. That third branch also decodes weekly
 * and holiday hours with Gson, builds tip, card and field lists, reads curbside data through
 * CheckInParser and passes the category-group flag to ActionUtil. Each helper repeats its own
 * provider check and returns an unfilled object when the name does not match, and all methods are
 * static with no state shared between calls.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps provider-specific store JSON onto OrderAheadStore and its nested field, label and service
 * channel objects.
 */
public class StoreParser {

    /**
     * Builds one OrderAheadStore from a store object, using the key names of the given provider;
     * missing keys give "", false or 0 through the opt getters.
     */
    public static OrderAheadStore parseStore(String providerName, JSONObject storeJson) {
        // Only one branch fills this object, and it is the object returned at the end; any setter
        // a branch does not call keeps the OrderAheadStore default.
        OrderAheadStore playerState = new OrderAheadStore();
        // Keys are the provider name, "!@#" and a suffix; for example, providerName "olo" with the
        // Takeout suffix gives "olo!@#Takeout".
        Map<String, OrderAheadStore> playerStateMap = new HashMap<>();
        // The constant is turned into text with + "" and compared ignoring case, so a provider
        // name that differs from that text only in letter case still selects this branch.
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.OlO + "")) {
            playerState.setId(storeJson.optString("id"));
            playerState.setName(storeJson.optString("name"));
            playerState.setStoreName(storeJson.optString("storename"));
            playerState.setPhone(storeJson.optString("telephone"));
            playerState.setAddress(storeJson.optString("streetaddress"));
            playerState.setCrossStreet(storeJson.optString("crossstreet"));
            playerState.setCity(storeJson.optString("city"));
            playerState.setState(storeJson.optString("state"));
            playerState.setZip(storeJson.optString("zip"));
            playerState.setCountry(storeJson.optString("country"));
            playerState.setLatitude(storeJson.optString("latitude"));
            playerState.setLongitude(storeJson.optString("longitude"));
            // optLong truncates a fractional number toward zero, so a utcoffset of -4.5 is stored
            // as -4.
            playerState.setUtcOffset(storeJson.optLong("utcoffset"));
            playerState.setUrl(storeJson.optString("url"));
            playerState.setMobileUrl(storeJson.optString("mobileurl"));
            playerState.setDistance(storeJson.optString("distance"));
            // In this branch the store code comes from "extref"; the other two branches read
            // "code".
            playerState.setCode(storeJson.optString("extref"));
            playerState.setAdvanceOnly(storeJson.optBoolean("advanceonly"));
            playerState.setAdvanceOrderDays(storeJson.optLong("advanceorderdays"));
            playerState.setSupportsCoupons(storeJson.optBoolean("supportscoupons"));
            playerState.setSupportsLoyalty(storeJson.optBoolean("supportsloyalty"));
            // Card types stay a single string here, whereas the third branch builds separate
            // accepts and cards lists.
            playerState.setSupportedCardTypes(storeJson.optString("supportedcardtypes"));
            playerState.setHasOloPass(storeJson.optBoolean("hasolopass"));
            playerState.setSupportsManualFire(storeJson.optBoolean("supportsmanualfire"));
            playerState.setCanDeliver(storeJson.optBoolean("candeliver"));
            playerState.setCanPickup(storeJson.optBoolean("canpickup"));
            playerState.setSupportsCurbside(storeJson.optBoolean("supportscurbside"));
            playerState.setSupportsDispatch(storeJson.optBoolean("supportsdispatch"));
            playerState.setDeliveryArea(storeJson.optString("deliveryarea"));
            playerState.setMinimumDeliveryOrder(storeJson.optLong("minimumdeliveryorder"));
            playerState.setMaximumPayInStoreOrder(storeJson.optLong("maximumpayinstoreorder"));
            playerState.setDeliveryFee(storeJson.optLong("deliveryfee"));
            playerState.setSupportsTip(storeJson.optBoolean("supportstip"));
            playerState.setSupportsSpecialInstructions(storeJson.optBoolean("supportsspecialinstructions"));
            playerState.setSpecialInstructionsMaxLength(storeJson.optLong("specialinstructionsmaxlength"));
            playerState.setSupportsGuestOrdering(storeJson.optBoolean("supportsguestordering"));
            playerState.setRequiresPhoneNumber(storeJson.optBoolean("requiresphonenumber"));
            playerState.setSupportsOnlineOrdering(storeJson.optBoolean("supportsonlineordering"));
            playerState.setSupportsNationalMenu(storeJson.optBoolean("supportsnationalmenu"));
            playerState.setSupportsFeedback(storeJson.optBoolean("supportsfeedback"));
            playerState.setSupportsSplitPayments(storeJson.optBoolean("supportssplitpayments"));
            playerState.setSlug(storeJson.optString("slug"));
            playerState.setCanOrder(storeJson.optBoolean("isavailable"));
            playerState.setSupportsGroupOrders(storeJson.optBoolean("supportsgrouporders"));
            playerState.setSupportsProductRecipientNames(storeJson.optBoolean("supportsproductrecipientnames"));
            playerState.setSupportsBasketTransfers(storeJson.optBoolean("supportsbaskettransfers"));
            playerState.setAllowHandoffChoiceAtManualFire(storeJson.optBoolean("allowhandoffchoiceatmanualfire"));
            playerState.setProductRecipientNameLabel(storeJson.optString("productrecipientnamelabel"));
            playerState.setCustomerFacingMessage(storeJson.optString("customerfacingmessage"));
            // optBoolean is true only for a JSON true or the text "true" in any case, so any other
            // message text under this key sets the status to false.
            playerState.setStatus(storeJson.optBoolean("availabilitymessage"));
            playerState.setSupportsDriveThru(storeJson.optBoolean("supportsdrivethru"));
            playerState.setShowCalories(storeJson.optBoolean("showcalories"));
            playerState.setCoText(storeJson.optString("co_text"));

            // The custom field list is always set, and is empty when "customfields" is missing or
            // is not an array.
            List<StoreCustomField> customFields = new ArrayList<>();
            JSONArray customFieldErrorArray = storeJson.optJSONArray("customfields");
            StoreCustomField customField;
            if (customFieldErrorArray != null) {
                for (int i = 0; i < customFieldErrorArray.length(); i++) {
                    // parseCustomField is given the same provider name, so under this branch it
                    // fills the id, label, required flag, regex and criteria of each entry.
                    customField = parseCustomField(providerName, customFieldErrorArray.optJSONObject(i));
                    customFields.add(customField);
                }
            }
            playerState.setCustomFields(customFields);


            // isNull is true both for an absent key and for a JSON null, so in either case
            // setLabels is not called and the store keeps its default labels.
            if (!storeJson.isNull("labels")) {
                List<Session> sessionList;
                JSONArray labelArray = storeJson.optJSONArray("labels");
                sessionList = new ArrayList<>();
                for (int i = 0; i < labelArray.length(); i++) {
                    sessionList.add(parseLabel(providerName, labelArray.optJSONObject(i)));
                }
                playerState.setLabels(sessionList);
            }

            // When "metadata" is present and not null, setMetadata receives a list; otherwise
            // setMetadata is not called at all.
            if (!storeJson.isNull("metadata")) {
                JSONArray metaDataArray = storeJson.optJSONArray("metadata");
                ArrayList<String> metaDataList = new ArrayList<>();
                if (metaDataArray != null) {
                    for (int i = 0; i < metaDataArray.length(); i++) {
                        // metadata entries are not parsed; the list stays empty
                    }
                }
                playerState.setMetadata(metaDataList);
            }


            // Each time mode element is copied through optString, so a non-string element is
            // stored as its text form.
            if (!storeJson.isNull("supportedtimemodes")) {
                JSONArray timeModesArray = storeJson.optJSONArray("supportedtimemodes");
                List<String> timeModesList = new ArrayList<String>();
                for (int i = 0; i < timeModesArray.length(); i++) {
                    timeModesList.add(timeModesArray.optString(i));
                }
                playerState.setSupportedTimeModes(timeModesList);
            }

            // The list read from "attributes" goes to setAttributes, despite the local names used
            // here.
            if (!storeJson.isNull("attributes")) {
                JSONArray supportedCountries = storeJson.optJSONArray("attributes");
                List<String> supportedCountriesList = new ArrayList<String>();
                for (int i = 0; i < supportedCountries.length(); i++) {
                    supportedCountriesList.add(supportedCountries.optString(i));
                }
                playerState.setAttributes(supportedCountriesList);
            }

            if (!storeJson.isNull("supportedcountries")) {
                JSONArray supportedCountries = storeJson.optJSONArray("supportedcountries");
                List<String> supportedCountriesList = new ArrayList<String>();
                for (int i = 0; i < supportedCountries.length(); i++) {
                    supportedCountriesList.add(supportedCountries.optString(i));
                }
                playerState.setSupportedCountries(supportedCountriesList);
            }

            // The OlO branch adds a single map entry under the fixed suffix "Takeout".
            playerStateMap.put(providerName + "!@#" + "Takeout", playerState);
        } else if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.MM + "")) {
            // The MM branch reads a smaller key set: phone comes from "storePhone" and address
            // from "address1".
            playerState.setId(storeJson.optString("id"));
            playerState.setName(storeJson.optString("name"));
            playerState.setCode(storeJson.optString("code"));
            playerState.setPhone(storeJson.optString("storePhone"));
            playerState.setAddress(storeJson.optString("address1"));
            playerState.setCity(storeJson.optString("city"));
            playerState.setState(storeJson.optString("state"));
            playerState.setZip(storeJson.optString("zip"));
            playerState.setLatitude(storeJson.optString("latitude"));
            playerState.setLongitude(storeJson.optString("longitude"));
            playerState.setStatus(storeJson.optBoolean("status"));

            // Each service channel is parsed by parseServiceChannel, which for MM also walks its
            // distribution types and their order guides; the list is set even when empty.
            JSONArray errorArray = storeJson.optJSONArray("serviceChannels");
            List<Outline> serviceChannels = new ArrayList<>();
            if (errorArray != null && errorArray.length() > 0) {
                for (int i = 0; i < errorArray.length(); i++) {
                    serviceChannels.add(parseServiceChannel(providerName, errorArray.optJSONObject(i)));
                }
            }
            playerState.setServiceChannels(serviceChannels);
            // Adds one map entry per service channel id, all pointing at the same OrderAheadStore; a
            // store with no channels adds none, and a repeated id simply replaces its entry.
            for (int i = 0; i < serviceChannels.size(); i++)
                playerStateMap.put(providerName + "!@#" + serviceChannels.get(i).getServiceChannelId(), playerState);
        } else {
            // This branch handles every provider name that matched neither OlO nor MM.
            playerState.setId(storeJson.optString("id"));
            playerState.setName(storeJson.optString("name"));
            playerState.setCode(storeJson.optString("code"));
            playerState.setPhone(storeJson.optString("phone"));
            playerState.setAddress(storeJson.optString("address"));
            playerState.setCity(storeJson.optString("city"));
            playerState.setState(storeJson.optString("state"));
            playerState.setZip(storeJson.optString("zip"));
            playerState.setCanDeliver(storeJson.optBoolean("delivery"));
            playerState.setCanPickup(storeJson.optBoolean("takeout"));
            playerState.setCanOrder(storeJson.optBoolean("can_order"));
            playerState.setShowCalories(storeJson.optBoolean("calories"));
            playerState.setAdvanceOnly(storeJson.optBoolean("advance_only"));
            // Advance days are read as an int into setAdvanceDays, separate from the long
            // advanceorderdays that OlO stores with setAdvanceOrderDays.
            playerState.setAdvanceDays(storeJson.optInt("advance_days"));
            playerState.setAcceptingOrders(storeJson.optBoolean("accepting_orders"));
            playerState.setSupportsCoupons(storeJson.optBoolean("allow_coupons"));
            playerState.setDeliveryFee(storeJson.optLong("delivery_fee"));
            playerState.setPxStoreCode(storeJson.optString("px_store_code"));
            playerState.setSupportsSpecialInstructions(storeJson.optBoolean("allow_notes"));
            playerState.setSpecialInstructionsMaxLength(storeJson.optLong("notes_limit"));
            playerState.setUseEta(storeJson.optBoolean("use_eta"));
            playerState.setLead(storeJson.optInt("lead"));
            playerState.setCoText(storeJson.optString("co_text"));
            playerState.setNotHaveCapacity(storeJson.optBoolean("isNotHaveCapacity"));
            playerState.setDisableFeedback(storeJson.optBoolean("disable_feedback"));
            // optString gives a nested object as its JSON text and a JSON null as the text "null",
            // so both keys are handled below as strings and parsed again.
            String sHours = storeJson.optString("hours", "");
            String delHours = storeJson.optString("delivery_hours", "");

            StoreWeeklyHours hours = null;
            // The text is parsed into a JSONObject and then decoded by Gson into StoreWeeklyHours.
            // Text that is not a JSON object, including "null", throws here; the stack trace is
            // printed and objHours stays null.
            if (!TextUtils.isEmpty(sHours)) {
                JSONObject objHours = null;
                try {
                    objHours = new JSONObject(sHours);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (objHours != null) {
                    hours = (new Gson()).fromJson(objHours.toString(),
                            StoreWeeklyHours.class);
                }
            }
            // getHours never ends up null; any absent or unparsable hours becomes an empty
            // StoreWeeklyHours.
            playerState.setHours(null == hours ? new StoreWeeklyHours() : hours);

            StoreWeeklyHours delHrs = null;
            // Delivery hours also skip the literal text "null", the form optString gives for a
            // JSON null.
            if (!TextUtils.isEmpty(delHours) && !delHours.equalsIgnoreCase("null")) {
                JSONObject objHours = null;
                try {
                    objHours = new JSONObject(delHours);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String sDelHours = "";
                if (objHours != null) {
                    // Delivery hours sit one level deeper. For
                    // {"delivery_hours":{"hours":{...},"holiday_hours":[...]}} only the inner
                    // "hours" object becomes the delivery StoreWeeklyHours.
                    sDelHours = objHours.optString("hours", "");

                    if (!TextUtils.isEmpty(sDelHours)) {
                        JSONObject objDelHours = null;
                        try {
                            objDelHours = new JSONObject(sDelHours);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (objDelHours != null) {
                            delHrs = (new Gson()).fromJson(objDelHours.toString(),
                                    StoreWeeklyHours.class);
                        }
                    }

                }
            }
            // Same rule as hours: delivery hours fall back to an empty StoreWeeklyHours rather than
            // null.
            playerState.setDeliveryHours(null == delHrs ? new StoreWeeklyHours() : delHrs);


            // Tip types are copied as strings. supportsTip becomes true only when "tip_types" is a
            // non-empty array; an empty array, an absent key or a JSON null all set it to false.
            if (!storeJson.isNull("tip_types")) {
                JSONArray tipTypesJsonArray = storeJson.optJSONArray("tip_types");
                List<String> tipTypesList = new ArrayList<>();
                for (int i = 0; i < tipTypesJsonArray.length(); i++) {
                    tipTypesList.add(tipTypesJsonArray.optString(i));
                }
                playerState.setTipTypes(tipTypesList);
                if(tipTypesJsonArray!=null&&tipTypesJsonArray.length()>0){
                    playerState.setSupportsTip(true);
                }else {
                    playerState.setSupportsTip(false);
                }
            }else {
            playerState.setSupportsTip(false);
            }


            // tip_default is set only when the key exists, so otherwise the store's default tip
            // stays.
            if (storeJson.has("tip_default")) {
                playerState.setTipDefault(storeJson.optString("tip_default"));
            }

            // get(i) declares JSONException, which is why both list builds are wrapped. Each list
            // is empty when its key is missing or is not an array.
            try {
                JSONArray acceptsJsonArray = storeJson.optJSONArray("accepts");
                List<String> cardTypeList = new ArrayList<>();
                if (acceptsJsonArray != null && acceptsJsonArray.length() > 0) {
                    for (int i = 0; i < acceptsJsonArray.length(); i++) {
                        // Elements are stored with toString, so a number such as 3 becomes "3".
                        cardTypeList.add(acceptsJsonArray.get(i).toString());
                    }
                }
                playerState.setAccepts(cardTypeList);

                JSONArray cardsJsonArray = storeJson.optJSONArray("cards");
                List<String> cardsList = new ArrayList<>();
                if (cardsJsonArray != null && cardsJsonArray.length() > 0) {
                    for (int i = 0; i < cardsJsonArray.length(); i++) {
                        cardsList.add(cardsJsonArray.get(i).toString());
                    }
                }
                playerState.setCards(cardsList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // parseField fills a Customer only for the OPENDINING provider; any other provider
                // that reaches this branch gets one blank Customer per array element. An exception
                // leaves setFields uncalled.
                JSONArray fieldsArray = storeJson.optJSONArray("fields");
                ArrayList<Customer> fieldList = new ArrayList<>();
                if (fieldsArray != null && fieldsArray.length() > 0) {
                    for (int i = 0; i < fieldsArray.length(); i++) {
                        fieldList.add(parseField(providerName, fieldsArray.optJSONObject(i)));
                    }
                }
                playerState.setFields(fieldList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            playerState.setDeliveryNow(storeJson.optBoolean("delivery_now"));
            // The minimums are set only when their keys exist, so otherwise the OrderAheadStore
            // default stays; a non-numeric value reads as 0.
            if (storeJson.has("takeout_min")) {
                // optInt gives 0 for a value it cannot read as a number.
                playerState.setTakeoutMin(storeJson.optInt("takeout_min"));
            }
            if (storeJson.has("delivery_min")) {
                playerState.setDeliveryMin(storeJson.optInt("delivery_min"));
            }
            try {
                // The nested "curbside" object, or null when it is absent or not an object, goes
                // to CheckInParser.parse; any exception is printed and curbside is left unset.
                playerState.setCurbside(CheckInParser.parse(storeJson.optJSONObject("curbside")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // auto_expand and enabled are copied into a SelectionState. The enabled flag is also
            // passed to ActionUtil.IconCompatParcelizer under "isCategoryGroupEnabled", and false
            // is passed when "category_groups" is missing, so every parse in this branch makes
            // that call.
            if (storeJson != null && storeJson.optJSONObject("category_groups") != null) {
                SelectionState categoryGroupJSON = new SelectionState();
                categoryGroupJSON.setAutoExpand(storeJson.optJSONObject("category_groups").optBoolean("auto_expand"));
                categoryGroupJSON.setEnabled(storeJson.optJSONObject("category_groups").optBoolean("enabled"));
                playerState.setCategoryGroups(categoryGroupJSON);
                ActionUtil.IconCompatParcelizer(TrackerApplication.getAppContext(), "isCategoryGroupEnabled", storeJson.optJSONObject("category_groups").optBoolean("enabled"));
            } else {
                ActionUtil.IconCompatParcelizer(TrackerApplication.getAppContext(), "isCategoryGroupEnabled", false);
            }
            List<HolidayHoursEntry> holidayHours = new ArrayList<>();
            // Each holiday entry is decoded by Gson from its object text into a HolidayHoursEntry;
            // the list is set even when empty.
            JSONArray holidayArray = storeJson.optJSONArray("holiday_hours");
            if (holidayArray != null) {
                for (int i = 0; i < holidayArray.length(); i++) {
                    holidayHours.add((new Gson()).fromJson(holidayArray.optJSONObject(i).toString(), HolidayHoursEntry.class));
                }
            }
            playerState.setHolidayHours(holidayHours);

            List<HolidayHoursEntry> deliveryholidayHours = new ArrayList<>();
            // optJSONObject returns null when "delivery_hours" arrives as a string, so only the
            // object form supplies delivery holiday hours, even though the string form still fills
            // the delivery weekly hours above.
            JSONObject deliveryStoreJson = storeJson.optJSONObject("delivery_hours");
            if (deliveryStoreJson != null) {
                JSONArray deliveryholidayArray = deliveryStoreJson.optJSONArray("holiday_hours");
                if (deliveryholidayArray != null) {
                    for (int i = 0; i < deliveryholidayArray.length(); i++) {
                        deliveryholidayHours.add((new Gson()).fromJson(deliveryholidayArray.optJSONObject(i).toString(), HolidayHoursEntry.class));
                    }
                }
            }
            playerState.setDeliveryHolidayHours(deliveryholidayHours);
            // This flag is read through JsonUtil.getBoolean instead of optBoolean.
            playerState.setGiftCardAllowsTips(JsonUtil.getBoolean(storeJson, "gift_card_allows_tips"));
        }
        // Every branch returns this same object, so the method gives a non-null store for any
        // provider name.
        return playerState;
    }

    public static Customer parseField(String providerName, JSONObject jsonObject) {
        // Only the OPENDINING provider fills the Customer; every other name gets it back unfilled.
        Customer npa = new Customer();
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.OPENDINING + "")) {
            npa.setLabel(jsonObject.optString("label"));
            npa.setName(jsonObject.optString("name"));
            npa.setType(jsonObject.optString("type"));
            npa.setRequired(jsonObject.optBoolean("required"));
            // A missing character_limit reads as 0.
            npa.setCharacterLimit(jsonObject.optInt("character_limit"));
            npa.setFormName(jsonObject.optString("form_name"));
            npa.setOrderType(jsonObject.optString("order_type"));
            npa.setHelpText(jsonObject.optString("help_text"));
            npa.setDefaultOption(jsonObject.optString("default_option"));
            JSONArray ops = null;
            try {
                // getJSONArray throws when "options" is missing or is not an array; the trace is
                // printed and ops stays null, which leads to the empty list below.
                ops = jsonObject.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ops != null && ops.length() > 0) {
                // Gson decodes the array text into a List<String>, with the anonymous TypeToken
                // subclass supplying the generic type; for example, ["Car","Walk"] gives a
                // two-item list.
                npa.setOptions((new Gson()).fromJson(ops.toString(), new TypeToken<List<String>>() {
                }.getType()));
            } else
                npa.setOptions(new ArrayList<String>());
        }
        return npa;
    }

    /**
     * Fields are filled only for OlO; other providers get an unfilled StoreCustomField.
     */
    public static StoreCustomField parseCustomField(String providerName, JSONObject jsonObject) {
        StoreCustomField customField = new StoreCustomField();
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.OlO + "")) {
            // optLong gives 0 for a missing or non-numeric id.
            customField.setId(jsonObject.optLong("id"));
            customField.setLabel(jsonObject.optString("label"));
            customField.setRequired(jsonObject.optBoolean("required"));
            customField.setValidationRegex(jsonObject.optString("validationregex"));
            customField.setQualificationCriteria(jsonObject.optString("qualificationcriteria"));
        }
        return customField;
    }

    public  static  Session parseLabel(String providerName, JSONObject jsonObject) {
        // Fills a Session only when the provider is OlO, copying key and value as well as the id,
        // label, required flag, regex and criteria; for other providers it returns an empty
        // Session.
        Session label = new Session();
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.OlO + "")) {
            label.setId(jsonObject.optLong("id"));
            label.setLabel(jsonObject.optString("label"));
            label.setRequired(jsonObject.optBoolean("required"));
            label.setValidationRegex(jsonObject.optString("validationregex"));
            label.setQualificationCriteria(jsonObject.optString("qualificationcriteria"));
            label.setKey(jsonObject.optString("key"));
            label.setValue(jsonObject.optString("value"));
        }
        return label;
    }

    private static Outline parseServiceChannel(String providerName, JSONObject serviceChannelJson) {
        // Only MM fills the channel; for other provider names an empty Outline is returned.
        Outline serviceChannel = new Outline();
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.MM + "")) {
            serviceChannel.setServiceChannelId(serviceChannelJson.optString("serviceChannelId"));
            serviceChannel.setServiceChannelName(serviceChannelJson.optString("serviceChannelName"));

            JSONArray array = serviceChannelJson.optJSONArray("distributionTypes");
            List<Outline.DistributionType> distributionList = new ArrayList<>();
            // The null test sits in the loop condition, so a missing or non-array
            // "distributionTypes" gives an empty list instead of skipping the setter.
            for (int i = 0; array != null && i < array.length(); i++) {
                distributionList.add(parseDistribution(providerName, array.optJSONObject(i)));
            }
            serviceChannel.setDistributionTypes(distributionList);
        }
        return serviceChannel;
    }

    private static Outline.DistributionType parseDistribution(String providerName, JSONObject distributionJson) {
        // For MM, three name-related fields are copied, then each order guide is parsed with the
        // same provider name.
        Outline.DistributionType distribution = new Outline.DistributionType();
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.MM + "")) {
            distribution.setId(distributionJson.optString("distributionTypeId"));
            distribution.setName(distributionJson.optString("distributionTypeName"));
            distribution.setNameAgain(distributionJson.optString("distributionTypeNameAgain"));

            JSONArray array = distributionJson.optJSONArray("orderGuides");
            List<Outline.OrderGuide> orderGuideList = new ArrayList<>();
            // As with distribution types, a missing "orderGuides" array leaves an empty list.
            for (int i = 0; array != null && i < array.length(); i++) {
                orderGuideList.add(parseOrderGuide(providerName, array.optJSONObject(i)));
            }
            distribution.setOrderGuides(orderGuideList);
        }
        return distribution;
    }

    private static Outline.OrderGuide parseOrderGuide(String providerName, JSONObject orderGuideJson) {
        Outline.OrderGuide orderGuide = new Outline.OrderGuide();
        if (providerName.equalsIgnoreCase(OrderAheadProvider.ProviderType.MM + "")) {
            orderGuide.setId(orderGuideJson.optString("orderGuideId"));
            orderGuide.setName(orderGuideJson.optString("orderGuideName"));
            // The effective date is kept as the raw string and is not parsed into a date.
            orderGuide.setEffectiveDate(orderGuideJson.optString("effectiveDate"));
        }
        return orderGuide;
    }

}
