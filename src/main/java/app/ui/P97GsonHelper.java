package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class P97GsonHelper {
    /**
     * Public and non-final, so other code can replace or reconfigure it. getMapper reads the field
     * on each call rather than keeping an earlier result.
     */
    public static GsonBuilder builder;

    static {
        // The builder is set up once here, and every later call goes through this field.
        builder = new GsonBuilder();
        builder.setLenient();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ");
        // The Date.class handler is passed to the builder inside the static block. That block runs
        // once when the class loads, before any static method below can be called.
        builder.registerTypeAdapter(Date.class, new JsonDeserializer() {
            @Override
            public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
                // The interface method only forwards to the Date-typed read below; all date
                // handling lives there.
                return read(element, type, context);
            }

            public Date read(JsonElement element, Type type, JsonDeserializationContext context) {
                // A new SimpleDateFormat is built on every call because the class keeps mutable
                // parse state and can't be shared between threads. Its pattern repeats the literal
                // passed to the builder above, so change the two together.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ", Locale.getDefault());
                try {
                    // The S field counts milliseconds, so the fraction is first cut or padded to
                    // three digits: ".12" is read as 120 ms and ".5" as 500 ms. The Z field
                    // expects a numeric offset such as -0500.
                    String text = element.getAsJsonPrimitive().getAsString();
                    Matcher fraction = Pattern.compile("\\.(\\d+)").matcher(text);
                    if (fraction.find()) {
                        text = text.substring(0, fraction.start(1)) + (fraction.group(1) + "00").substring(0, 3)
                                + text.substring(fraction.end(1));
                    }
                    return format.parse(text);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reached only after a ParseException. The stack trace is printed and a
                // JsonParseException is thrown, so an unparseable string never arrives as a
                // timestamp.
                throw new JsonParseException("Unparseable date: " + element);
            }
        });
    }

    /**
     * Asks the current builder each time it is called.
     */
    public static Gson getMapper() {
        return builder.create();
    }

    public static String toJson(Object o) {
        return getMapper().toJson(o);
    }

    /**
     * The result is typed as a List of the element type chosen by listTypeOf. T is inferred from
     * the caller, and nothing here checks it against kclass.
     */
    public static <T> T fromJsonList(String json, Class kclass) {
        return getMapper().fromJson(json, listTypeOf(kclass));
    }

    /**
     * Use this only for a single JSON object; arrays go through fromJsonList. T is inferred from
     * the caller and is not checked against kclass.
     */
    public static <T> T fromJson(String json, Class kclass) {
        return getMapper().fromJson(json, typeOf(kclass));
    }

    // Picks the list type to deserialize into by the class's simple name.
    public static Type listTypeOf(Class kclass) {
        // Matching uses the simple name and ignores case, so the package plays no part. Two
        // classes with the same simple name in different packages get the same type. A null kclass
        // throws NullPointerException here.
        String name = kclass.getSimpleName();
        // Branches are tested top to bottom and the first match wins. Only names bound to a
        // concrete element type change the result: StoreListResponse, the status poll
        // (TransactionEnvelope, TransactionResult2), wallet preference (WalletLookupResponse,
        // WalletLookupResult), login (ApiError, LoginRequest, ResponseWrapper, AuthTokens), funding
        // (FundingResponse, WalletData), Wallet, WalletsItems and verification status (ApiResponse3,
        // VerificationData) types. Every branch returning List<Object> gives the same type as the
        // fallback at the end.
        if ("StoreListResponse".equalsIgnoreCase(name))
            return new TypeToken<List<StoreListResponse>>() {
            }.getType();
        if ("AuthResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("UserRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpError".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpLoyaltyInfoItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpLoyaltyPassthroughInformation".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayAtPumpWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ReceiptsListResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("TransactionListResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("TransactionSummariesItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ReceiptDetailAddress".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ReceiptDetailLineItemsItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ReceiptDetailResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("TransactionDetailsResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayInsideStoreResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayInsideWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayInsideStoreRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayInsideResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayInsideFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PayInsideError".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("EmailReceiptResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("P97NetworksPetroZoneMessagesV3HoursOfOperationMessage".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4Address".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiErrorsPartnerApiError".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("TransactionEnvelope".equalsIgnoreCase(name))
            return new TypeToken<List<TransactionEnvelope>>() {
            }.getType();
        if ("TransactionResult2".equalsIgnoreCase(name))
            return new TypeToken<List<TransactionResult2>>() {
            }.getType();
        if ("ValidateUSZipCode".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("PublicKeyResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("CardRegisterResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("WalletLookupResponse".equalsIgnoreCase(name))
            return new TypeToken<List<WalletLookupResponse>>() {
            }.getType();
        if ("WalletLookupResult".equalsIgnoreCase(name))
            return new TypeToken<List<WalletLookupResult>>() {
            }.getType();
        if ("UserInputResponseItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("UserInputResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ApiError".equalsIgnoreCase(name))
            return new TypeToken<List<ApiError>>() {
            }.getType();
        if ("LoginRequest".equalsIgnoreCase(name))
            return new TypeToken<List<LoginRequest>>() {
            }.getType();
        if ("ResponseWrapper".equalsIgnoreCase(name))
            return new TypeToken<List<ResponseWrapper>>() {
            }.getType();
        if ("AuthTokens".equalsIgnoreCase(name))
            return new TypeToken<List<AuthTokens>>() {
            }.getType();
        if ("FundingResponse".equalsIgnoreCase(name))
            return new TypeToken<List<FundingResponse>>() {
            }.getType();
        if ("WalletData".equalsIgnoreCase(name))
            return new TypeToken<List<WalletData>>() {
            }.getType();
        if ("TenantExtensions".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("Wallet".equalsIgnoreCase(name))
            return new TypeToken<List<Wallet>>() {
            }.getType();
        if ("WalletsItems".equalsIgnoreCase(name))
            return new TypeToken<List<WalletsItems>>() {
            }.getType();
        if ("DeleteWalletResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ApiResponse3".equalsIgnoreCase(name))
            return new TypeToken<List<ApiResponse3>>() {
            }.getType();
        if ("VerificationData".equalsIgnoreCase(name))
            return new TypeToken<List<VerificationData>>() {
            }.getType();
        if ("EditProfileResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("EditProfileSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("SecurityData".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("VerifyOtpResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("VerifyOtpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ResponsePublicKey".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ResponseCardRegister".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ResponseUnRegister".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        if ("ResponseUpdateCard".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.getType();
        // Any name not listed, including a model class added later, lands here, and the element
        // type then no longer depends on kclass. Each branch declares an anonymous subclass so
        // that its type argument survives erasure in that subclass's generic superclass.
        return new TypeToken<List<Object>>() {
        }.getType();
    }

    // Picks the single-object type to deserialize into by the class's simple name.
    public static Type typeOf(Class kclass) {
        // Keep this list in step with listTypeOf. A name bound to a concrete type in one and to
        // Object in the other would deserialize differently as a single item and as a list
        // element. Today both methods pair the same names with the same types.
        String name = kclass.getSimpleName();
        // As in listTypeOf, only the branches with a concrete type argument differ from the Object
        // fallback below. Matching is case-insensitive and first match wins.
        if ("StoreListResponse".equalsIgnoreCase(name))
            return new TypeToken<StoreListResponse>() {
            }.getType();
        if ("AuthResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("UserRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpError".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpLoyaltyInfoItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpLoyaltyPassthroughInformation".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayAtPumpWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ReceiptsListResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("TransactionListResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("TransactionSummariesItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ReceiptDetailAddress".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ReceiptDetailLineItemsItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ReceiptDetailResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("TransactionDetailsResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayInsideStoreResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayInsideWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayInsideStoreRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayInsideResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayInsideFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PayInsideError".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("EmailReceiptResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("P97NetworksPetroZoneMessagesV3HoursOfOperationMessage".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4Address".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiErrorsPartnerApiError".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("TransactionEnvelope".equalsIgnoreCase(name))
            return new TypeToken<TransactionEnvelope>() {
            }.getType();
        if ("TransactionResult2".equalsIgnoreCase(name))
            return new TypeToken<TransactionResult2>() {
            }.getType();
        if ("ValidateUSZipCode".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("PublicKeyResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("CardRegisterResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("WalletLookupResponse".equalsIgnoreCase(name))
            return new TypeToken<WalletLookupResponse>() {
            }.getType();
        if ("WalletLookupResult".equalsIgnoreCase(name))
            return new TypeToken<WalletLookupResult>() {
            }.getType();
        if ("UserInputResponseItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("UserInputResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ApiError".equalsIgnoreCase(name))
            return new TypeToken<ApiError>() {
            }.getType();
        if ("LoginRequest".equalsIgnoreCase(name))
            return new TypeToken<LoginRequest>() {
            }.getType();
        if ("ResponseWrapper".equalsIgnoreCase(name))
            return new TypeToken<ResponseWrapper>() {
            }.getType();
        if ("AuthTokens".equalsIgnoreCase(name))
            return new TypeToken<AuthTokens>() {
            }.getType();
        if ("FundingResponse".equalsIgnoreCase(name))
            return new TypeToken<FundingResponse>() {
            }.getType();
        if ("WalletData".equalsIgnoreCase(name))
            return new TypeToken<WalletData>() {
            }.getType();
        if ("TenantExtensions".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("Wallet".equalsIgnoreCase(name))
            return new TypeToken<Wallet>() {
            }.getType();
        if ("WalletsItems".equalsIgnoreCase(name))
            return new TypeToken<WalletsItems>() {
            }.getType();
        if ("DeleteWalletResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ApiResponse3".equalsIgnoreCase(name))
            return new TypeToken<ApiResponse3>() {
            }.getType();
        if ("VerificationData".equalsIgnoreCase(name))
            return new TypeToken<VerificationData>() {
            }.getType();
        if ("EditProfileResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("EditProfileSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("SecurityData".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("VerifyOtpResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("VerifyOtpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ResponsePublicKey".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ResponseCardRegister".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ResponseUnRegister".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        if ("ResponseUpdateCard".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.getType();
        // Unlisted names, and anonymous classes whose simple name is empty, fall through to
        // Object.
        return new TypeToken<Object>() {
        }.getType();
    }
}
