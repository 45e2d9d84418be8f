package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JsonHelper2 {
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
                    // The S field counts milliseconds, so a fraction of ".12" is read as 12 ms,
                    // not 120 ms, and ".5" as 5 ms. The Z field expects a numeric offset such as
                    // -0500.
                    return format.parse(element.getAsJsonPrimitive().getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reached only after a ParseException. The stack trace is printed and the current
                // time is returned, so an unparseable string never throws out of this handler. It
                // arrives as "now" and can't be told apart from a real timestamp.
                return new Date();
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
    public static <T> T fromJsonList(String str, Class kclass) {
        return getMapper().fromJson(str, listTypeOf(kclass));
    }

    /**
     * Use this only for a single JSON object; arrays go through fromJsonList. T is inferred from
     * the caller and is not checked against kclass.
     */
    public static <T> T fromJson(String str, Class kclass) {
        return getMapper().fromJson(str, typeOf(kclass));
    }

    // Picks the list type to deserialize into by the class's simple name.
    public static Type listTypeOf(Class kclass) {
        // Matching uses the simple name and ignores case, so the package plays no part. Two
        // classes with the same simple name in different packages get the same type. A null kclass
        // throws NullPointerException here.
        String name = kclass.getSimpleName();
        // Branches are tested top to bottom and the first match wins. Only names bound to a
        // concrete element type change the result: StoreListResponse, the StatusPoll,
        // GetPreference, PreferredResponse, P97Auth, Funding, TenantExtensions, Wallet,
        // WalletsItems and UserInputVerificationstatus types. Every branch returning List<Object>
        // gives the same type as the fallback at the end.
        if ("StoreListResponse".equalsIgnoreCase(name))
            return new TypeToken<List<StoreListResponse>>() {
            }.read();
        if ("AuthResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("UserRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpError".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpLoyaltyInfoItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpLoyaltyPassthroughInformation".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayAtPumpWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ReceiptsListResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("TransactionListResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("TransactionSummariesItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ReceiptDetailAddress".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ReceiptDetailLineItemsItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ReceiptDetailResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("TransactionDetailsResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayInsideStoreResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayInsideWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayInsideStoreRequest".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayInsideResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayInsideFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PayInsideError".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("EmailReceiptResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("P97NetworksPetroZoneMessagesV3HoursOfOperationMessage".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4Address".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiErrorsPartnerApiError".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("StatusPollResponse".equalsIgnoreCase(name))
            return new TypeToken<List<StatusPollResponse>>() {
            }.read();
        if ("StatusPollSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<StatusPollSuccessResponse>>() {
            }.read();
        if ("ValidateUSZipCode".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("PublicKeyResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("CardRegisterResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("GetPreference".equalsIgnoreCase(name))
            return new TypeToken<List<GetPreference>>() {
            }.read();
        if ("PreferredResponse".equalsIgnoreCase(name))
            return new TypeToken<List<PreferredResponse>>() {
            }.read();
        if ("UserInputResponseItem".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("UserInputResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("P97AuthError".equalsIgnoreCase(name))
            return new TypeToken<List<P97AuthError>>() {
            }.read();
        if ("P97AuthRequest".equalsIgnoreCase(name))
            return new TypeToken<List<P97AuthRequest>>() {
            }.read();
        if ("P97AuthResponse".equalsIgnoreCase(name))
            return new TypeToken<List<P97AuthResponse>>() {
            }.read();
        if ("P97AuthSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<P97AuthSuccessResponse>>() {
            }.read();
        if ("FundingResponse".equalsIgnoreCase(name))
            return new TypeToken<List<FundingResponse>>() {
            }.read();
        if ("FundingSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<FundingSuccessResponse>>() {
            }.read();
        if ("TenantExtensions".equalsIgnoreCase(name))
            return new TypeToken<List<TenantExtensions>>() {
            }.read();
        if ("Wallet".equalsIgnoreCase(name))
            return new TypeToken<List<Wallet>>() {
            }.read();
        if ("WalletsItems".equalsIgnoreCase(name))
            return new TypeToken<List<WalletsItems>>() {
            }.read();
        if ("DeleteWalletResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("UserInputVerificationstatusResponse".equalsIgnoreCase(name))
            return new eh<List<UserInputVerificationstatusResponse>>() {
            }.read();
        if ("UserInputVerificationstatusSuccessResponse".equalsIgnoreCase(name))
            return new eh<List<UserInputVerificationstatusSuccessResponse>>() {
            }.read();
        if ("EditProfileResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("EditProfileSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("SecurityData".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("VerifyOtpResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("VerifyOtpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ResponsePublicKey".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ResponseCardRegister".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ResponseUnRegister".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        if ("ResponseUpdateCard".equalsIgnoreCase(name))
            return new TypeToken<List<Object>>() {
            }.read();
        // Any name not listed, including a model class added later, lands here, and the element
        // type then no longer depends on kclass. Each branch declares an anonymous subclass so
        // that its type argument survives erasure in that subclass's generic superclass.
        return new TypeToken<List<Object>>() {
        }.read();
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
            }.read();
        if ("AuthResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("UserRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpError".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpLoyaltyInfoItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpLoyaltyPassthroughInformation".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayAtPumpWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ReceiptsListResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("TransactionListResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("TransactionSummariesItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ReceiptDetailAddress".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ReceiptDetailLineItemsItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ReceiptDetailResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("TransactionDetailsResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayInsideStoreResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayInsideWalletRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayInsideStoreRequest".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayInsideResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayInsideFundingPayload".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PayInsideError".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("EmailReceiptResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("P97NetworksPetroZoneMessagesV3HoursOfOperationMessage".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4Address".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiErrorsPartnerApiError".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("StatusPollResponse".equalsIgnoreCase(name))
            return new TypeToken<StatusPollResponse>() {
            }.read();
        if ("StatusPollSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<StatusPollSuccessResponse>() {
            }.read();
        if ("ValidateUSZipCode".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("PublicKeyResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("CardRegisterResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("GetPreference".equalsIgnoreCase(name))
            return new TypeToken<GetPreference>() {
            }.read();
        if ("PreferredResponse".equalsIgnoreCase(name))
            return new TypeToken<PreferredResponse>() {
            }.read();
        if ("UserInputResponseItem".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("UserInputResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("P97AuthError".equalsIgnoreCase(name))
            return new TypeToken<P97AuthError>() {
            }.read();
        if ("P97AuthRequest".equalsIgnoreCase(name))
            return new TypeToken<P97AuthRequest>() {
            }.read();
        if ("P97AuthResponse".equalsIgnoreCase(name))
            return new TypeToken<P97AuthResponse>() {
            }.read();
        if ("P97AuthSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<P97AuthSuccessResponse>() {
            }.read();
        if ("FundingResponse".equalsIgnoreCase(name))
            return new TypeToken<FundingResponse>() {
            }.read();
        if ("FundingSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<FundingSuccessResponse>() {
            }.read();
        if ("TenantExtensions".equalsIgnoreCase(name))
            return new TypeToken<TenantExtensions>() {
            }.read();
        if ("Wallet".equalsIgnoreCase(name))
            return new TypeToken<Wallet>() {
            }.read();
        if ("WalletsItems".equalsIgnoreCase(name))
            return new TypeToken<WalletsItems>() {
            }.read();
        if ("DeleteWalletResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("UserInputVerificationstatusResponse".equalsIgnoreCase(name))
            return new TypeToken<UserInputVerificationstatusResponse>() {
            }.read();
        if ("UserInputVerificationstatusSuccessResponse".equalsIgnoreCase(name))
            return new eh<UserInputVerificationstatusSuccessResponse>() {
            }.read();
        if ("EditProfileResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("EditProfileSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("SecurityData".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("VerifyOtpResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("VerifyOtpSuccessResponse".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ResponsePublicKey".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ResponseCardRegister".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ResponseUnRegister".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        if ("ResponseUpdateCard".equalsIgnoreCase(name))
            return new TypeToken<Object>() {
            }.read();
        // Unlisted names, and anonymous classes whose simple name is empty, fall through to
        // Object.
        return new TypeToken<Object>() {
        }.read();
    }
}
