package com.jalvivio.client.android.api;

import android.content.Context;

import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.util.TokenInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Serializable, so every field an implementation keeps must itself be serializable or
 * transient, or serializing it fails with NotSerializableException. Context is passed into each
 * call, so an implementation never needs to keep one as a field.
 */
public interface JalvivioAPI extends Serializable {

	/**
	 * Set the state of the AccountInformation
	 *          
	 * @param context  
	 * @return none                                                               
	 */
	public void updateDefaultIdentity(Context context);

	/**
	 * Delete the stored identity
	 *
	 * @param context
	 * @return none
	 */
	public void deleteIdentity(Context context);

	/**
	 * Returns the account status.
	 * 
	 * @param none 
	 * @return String
	 *            AccountinformationState                                                               
	 */
	public String returnAccountStatus();

	/**
	 * Attempt to do a CheckIn of the store for the user without returning
	 * full AccountInformation
	 * @param Context,Store
	 * @return CheckinReply                                                               
	 */
	public CheckinReply storeCheckIn(Context ctx, Store location) throws IOException, PxException, PxAlreadyCheckedInException, PxInvalidTokenException;

	/**
	 * Attempt to do a CheckIn of the store for the user
	 * @param Context,Store
	 * @return CheckinReply                                                               
	 */
	public CheckinReply checkIn(Context ctx, Store location) throws IOException, PxException, PxAlreadyCheckedInException, PxInvalidTokenException;

	/**
	 * Determines whether the user is signed in or not, and therefore returns this as a boolean.
	 * @param none
	 * @return boolean                                                               
	 */
	public boolean isSignedIn();                                                          

	/**
	 * delete the pair of short text and card number from database
	 * 
	 *  @param checkInCode - shortcardText
	 * @param Context
	 * @return void                                                               
	 */
	public void deleteCheckinCode(Context ctx, String checkInCode) ;

	/**
	 * get one pair of short text and card number
	 * 
	 * @param Context  
	 * @return CheckinShortCardNumber                                                               
	 */
	public CheckinShortCardNumber getOneCheckinCode(Context ctx) ;

	/**
	 * get one pair of short text and card number based on passing store Id
	 * @param Context,storeId  
	 * @return CheckinShortCardNumber                                                               
	 */
	public CheckinShortCardNumber getOneCheckinCode(Context ctx, String storeId);

	/**
	 * Delete the pair of MessageCode and Status of each message from Database
	 *
	 *  @param context,messageId
	 * @return  none                                                               
	 */
	public void deleteMessage(Context ctx, String messageId);

	/**
	 * Mark the MessageCode read status as true
	 *
	 *  @param context,messageId
	 * @return none                                                               
	 */
	public void setMessageAsRead(Context ctx, String messageCode);

	/**
	 * Get the all the MessageCode saved in database
	 *
	 *  @param context
	 * @return List<MessageCode>                                                               
	 */

	public List<MessageCode> getAllMessages(Context ctx);

	/**
	 * Get the count of unread messages
	 *
	 *  @param context
	 * @return unreadmessagecount                                                              
	 */
	public int getUnreadMessageCount(Context context);

	/**
	 * Set the field in database 
	 *
	 *  @param context,messageId,UnreadMessageCount
	 * @return none                                                              
	 */
	public void updateMessages(Context context, String message, int unReadMessageCount);

	/**
	 * Public method signIn to perform Signin with address   
	 *
	 *  @param Context , Username, GuestAuthenticationFields containing address
	 * @return AccountInformation ,PxException ,PxInvalidTokenException 
	 * ,PxInsufficientTokenScopeException            ,PxInsufficientAuthInfoException                                               
	 */	
	public AccountInformation signIn(Context ctx, String uname, GuestAuthenticationFields gaf) throws IOException,  PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

	/**
	 * Public method signIn to perform Signin with address  
	 *
	 *  @param  Context , Username, GuestAuthenticationFields containing address  , Boolean Remember whether store credential to local or not
	 * @return AccountInformation ,PxException ,PxInvalidTokenException ,isSignedIn , PxInvalidInputsException 
	         ,PxInsufficientTokenScopeException, PxInsufficientAuthInfoException                                          
	 */
	public AccountInformation signIn(Context ctx, String uname, GuestAuthenticationFields gaf, boolean remember) throws IOException,  PxException, PxInvalidTokenException,  PxInvalidInputsException,PxInsufficientTokenScopeException,PxInsufficientAuthInfoException;

	/**
	 * Public method getTokenInfo
	 * @return TokenInfo                                                               
	 */ 
	public TokenInfo getTokenInfo();

	/**
	 * Public method overload signIn with credit card info number 
	 *  @param  Context,cardNumberToUse
	 * @return AccountInformation PxException , IOException  PxInvalidTokenException,PxInsufficientTokenScopeException                                                               
	 */  
	public AccountInformation signInWithExistingCard(Context ctx, String cardNumberToUse)throws PxException, IOException,PxInvalidTokenException,PxInsufficientTokenScopeException;

	/**
	 * Get the card number for the selected customer
	 *  @param none
	 * @return cardnumber                                                               
	 */  
	public String getCardNumber();

	/**
	 * Get the account profile of customer 
	 * @param  Context 
	 * @return AccountInformation IOException,PxException,PxInvalidTokenException                                                               
	 */  
	public AccountInformation getAccountInformation(Context ctx)throws IOException, PxException,PxInvalidTokenException ;

	/**
	 * Get the userfields of customer 
	 * @param  Context,userID 
	 * @return UserInformation IOException,PxException,PxInvalidTokenException                                                               
	 */  
	UserInformation getUserInformation(Context ctx, String userId)throws IOException, PxException,PxInvalidTokenException;
	/**
	 * Also declares JSONException, so callers must handle a response-parsing failure apart from
	 * PxException.
	 */
	SurveyDetails getSurveyDetails(Context ctx,String id)throws IOException,PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException;
	/**
	 * Declares the same six exceptions as the three-argument signIn, but returns a TokenInfo
	 * instead of AccountInformation.
	 */
	TokenInfo signInSSO(Context ctx,String Username, GuestAuthenticationFields details,String apiId, String clientsecretstring, String string4) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

	/**
	 * Get the closed checkdetails
	 * @param  Context , checkId
	 * @return Check IOException,PxException                                                               
	 */
	public Check getClosedCheckDetails(Context ctx, String transactionid)throws IOException,PxException;    

	/**
	 * Register  
	 * @param  Context,User,Account,List<String>referralCodes  
	 * @return String IOException,PxException,PxUniquenessException,PxInvalidInputsException ,PxInvalidTokenException                                                               
	 */  
	String register(final Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes)throws IOException,PxException,PxUniquenessException,PxInvalidInputsException, PxInvalidTokenException;

	/**
	 * Register
	 * @param  Context,User,Account,List<String>referralCodes , Boolean extraCredentials
	 * @return String IOException,PxException,PxUniquenessException,PxInvalidInputsException ,PxInvalidTokenException                                                               
	 */  
	public String register(final Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes, boolean extraCredentials)throws IOException,PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException ;

	/**
	 * Create and register an account
	 * @param  Context,User,Account,List<String>referralCodes,extraField
	 * @return String IOException,PxException,PxUniquenessException,PxInvalidInputsException ,PxInvalidTokenException
	 */
	String createAndRegister(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes, String extraField)throws IOException,PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

	/**
	 * Create and register an account
	 * @param  Context,User,Account,List<String>referralCodes,extraField , Boolean extraCredentials
	 * @return String IOException,PxException,PxUniquenessException,PxInvalidInputsException ,PxInvalidTokenException
	 */
	String createAndRegister(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes, String extraField, boolean extraCredentials)throws IOException,PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

	/**
	 * Send a verification email to the user
	 * @param  Context,userEmail
	 * @return String IOException,PxException,PxInvalidTokenException                                                               
	 */   
	public String sendVerificationEmail(Context ctx, String userEmail) throws IOException,PxException, PxInvalidTokenException;

	/**
	 * Edit accounts information 
	 * @param  Context,UserFields,Account,List<String>referralCodes
	 * @return String IOException,PxException,PxUniquenessException,PxInvalidInputsException ,PxInvalidTokenException                                                               
	 */ 
	public String editAccount(Context ctx, UserFields userFields, AccountFields accountFields, List<String> referralCodes)throws IOException,PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

	 /**
     * Adds a credit card as payment details
     * 
     * @param ctx
     * @param userId
     * @param cardId
     * @param nameOnCard
     * @param cardType
     * @param billingAddress
     * @param jsonEnabled
     * @param paymentProfileEnabled
     * @param expirationDate
     * @return JSONObject
     * @throws PxException
     * @throws PxInvalidInputsException
     */
	public JSONObject addPaymentDetails(Context ctx, String userId,
			String cardId, String nameOnCard, PaymentMethod cardType,
			PaymentBillingAddress billingAddress, Boolean jsonEnabled,
			Boolean paymentProfileEnabled, String expirationDate)
			throws PxException, PxInvalidInputsException;

	
	/**
	 * Returns a single saved card. getSavedCardDetails returns the whole list.
	 */
	public SavedCreditCardResponsePaymentMethod getsavecarddetails(Context ctx)throws IOException,PxException,PxInvalidTokenException;

	/**
	 * Declares only PxException, so an implementation cannot let a checked IOException escape. It
	 * must handle or wrap it. The boxed Boolean also admits null.
	 */
	public JSONObject autoRechargeDisable(Context ctx,Boolean enabled)throws PxException;
	 /**
	  * Declares plain Exception, so callers must catch Exception; catching PxException alone will
	  * not compile.
	  */
	 public JSONObject requestAuthGrant(Context ctx, String cardNumber, String checkCode)throws PxException,Exception;
	
	public JSONObject deleteSavedCreditCard(Context ctx,String userId,String cardNumber)throws PxException;
	
	/**
	 * Threshold and amount are boxed Double, so null is a legal argument. The billing address is
	 * Address, while recharge takes PaymentBillingAddress; the two types are not interchangeable.
	 */
	public JSONObject autoRechargeEnabled(Context ctx,Double autoRechargeThreshold,Double autoRechargeAmount,PaymentMethod selectedPaymentMethod,Address billingAddress)throws PxException;
	
	/**
	 * Takes an PaymentBillingAddress billing address. savedrecharge below takes none.
	 */
	public JSONObject recharge(Context ctx,Double amount,PaymentMethod selectedPaymentMethod, PaymentBillingAddress address )throws PxException, PxInvalidInputsException ;
	 /**
	  * Same amount and payment method as recharge, but no billing address parameter.
	  */
	 public JSONObject savedrecharge(Context ctx,Double amount,PaymentMethod selectedPaymentMethod)throws PxException, PxInvalidInputsException ;
	 
	
	/**
	 * Latitude and longitude are primitives and can never be null. Distance, count and store group
	 * are boxed, so callers may pass null for them.
	 */
	public List<Store> nearbyLocations(Context ctx, double latitude,
			double longitude, Double distanceInMiles, Integer numStores,
			String storeGroupId) throws IOException, PxException;

	/**
	 * Same optional boxed filters as nearbyLocations, keyed by postal code instead of coordinates.
	 */
	public List<Store> nearbyLocationsForPostalCode(Context ctx,
			String postalCode, Double distanceInMiles, Integer numStores,
			String storeGroupId) throws IOException, PxException;

	/**
	 * The state or province is an Integer code and may be null.
	 */
	public List<Store> locationsForStateProvince(Context ctx, Integer iso31660,
			String searchText, String storeGroupId) throws IOException,
			PxException;

	/**
	 * Takes coordinates as primitives plus both an Integer and a String region code.
	 */
	public List<Store> locationsForStateProvinceList(Context ctx, double latitude, double longitude, Integer iso31660, String countryIso3166, String storeGroupId) throws IOException,PxException;


	/**
	 * numberOfTimes and toUseAmount are primitives, so null cannot be passed. Zero reaches the
	 * implementation unchanged.
	 */
	JSONObject applyRewardsToCheck(Context ctx, String userId, String checkId,
			int numberOfTimes, double toUseAmount) throws IOException,
			PxException;


	/**
	 * Start and end times are passed as Strings and the result comes back as a raw String. Only
	 * PxException is declared.
	 */
	String rechargeHistory(Context ctx, String userId,
			String startTimeStamp, String endTimeStamp) throws PxException;

	RegionDefinitions getRegionDefinitions(Context ctx) throws IOException, PxException, PxInvalidTokenException;

	/**
	 * List form of getsavecarddetails, with the same declared exceptions.
	 */
	List<SavedCreditCardResponsePaymentMethod> getSavedCardDetails(Context ctx)
			throws IOException, PxException, PxInvalidTokenException;


	
	public JSONObject addreferral(Context ctx, String username, List<String> codes, String programId, String channel)
			throws PxException, PxInvalidInputsException;


	public JSONObject referral(Context ctx) throws PxException, PxInvalidInputsException;


	/**
	 * Like requestAuthGrant, this declares Exception, so callers must handle any checked
	 * exception.
	 */
	public JSONObject submitSurvey(Context ctx, String username, List<SurveyAnswers> answers)
			throws PxException, Exception;


	/**
	 * Takes the region both as a String and as a Region value.
	 */
	String regionEvent(Context ctx, String username, Coordinates coordinates,
			String region, Region regionType, String event)
			throws IOException, PxException,
			PxInsufficientTokenScopeException, PxInvalidTokenException;

	
	public List<Store> getStoresByStoreGroup(Context ctx, String data)
			throws PxException;


	Store getFavoriteStore(Context ctx, double lat, double lon, String capability) throws IOException,PxException;


	public JSONObject getMyMessages(Context ctx, String username) throws PxException;
	 /**
	  * Overloads deleteMessage(Context, String). This one takes a username and a long id and
	  * returns a JSONObject. Passing a String id picks the other, void overload.
	  */
	 public JSONObject deleteMessage(Context ctx,String username,long messageId)throws PxException;

/**
 * Returns nothing. Results surface only through the declared exceptions.
 */
public void editExternalAccounts(Context ctx,String uid,String issuerAccessToken,List<ExternalAccount>externalAccounts)throws PxException, PxInsufficientTokenScopeException, IOException, PxInvalidTokenException;
	/**
	 * Interface methods are implicitly public, so the missing modifier here and on other methods
	 * changes nothing.
	 */
	List<Store> getFavStores(Context ctx, String data) throws PxException;




	PaymentConfig getPaymentConfig(Context ctx, String capability)
			throws PxException;

	
	/**
	 * Declares no exceptions, so an implementation must handle any checked failure itself.
	 */
	public boolean hasSavedCard(Context ctx);

	/**
	 * Checks one card number; hasSavedCard answers for any card.
	 */
	boolean isCardSaved(Context ctx, String cardNumber);

	/**
	 * Declares no exceptions, like the other saved-card queries.
	 */
	public List<String> getSavedCards(Context ctx) ;

	/**
	 * Paid and tip amounts are boxed Double, so null is a legal argument.
	 */
	public JSONObject payCheck(Context ctx, String username, String checkId, String storecode, PaymentMethod paymentId,
			Double paidAmount, Double tipAmount)throws PxException,PxInvalidInputsException ;

	public JSONObject requestEmailReceipt(Context ctx, String userId, String checkId, String email)
			throws IOException, PxException, PxInvalidTokenException;

	/**
	 * Password and confirmation are separate arguments. A mismatch may surface as
	 * PxInvalidInputsException, which is declared here.
	 */
	public ResetPasswordReply resetPassword(Context ctx, String username, String email, String password, String confirmPassword)
			throws IOException, PxException, PxInvalidInputsException;

	/**
	 * No exceptions are declared, unlike the network calls in this interface.
	 */
	public String getDefaultCardNumber(Context ctx);

EnrollmentConfig getEnrollmentConfig(Context ctx, String capability)
		throws IOException,PxException,PxInvalidTokenException;


	public String oloSSOAccessToken(Context context, String username, String clientId, String scope, String originAuth) throws PxException,IOException,PxInvalidTokenException,PxInsufficientTokenScopeException ;
	/**
	 * Paired with getDefaultCardNumber. Like it, this declares no exceptions.
	 */
	public int getDefaultCardIndex(Context ctx);

	/**
	 * Keyed by check and store. getOpenCheckDetails below is keyed by user and check.
	 */
	CheckWithRewards getOpenCheckWithAvailableRewards(Context context, String checkId, String storeId) throws IOException, PxException;

	/**
	 * Declares only IOException and PxException, so token problems cannot surface as
	 * PxInvalidTokenException here.
	 */
	Check getOpenCheckDetails(Context ctx, String userid, String checkid) throws IOException, PxException;

	public JSONObject getCompletedOrders(Context ctx)throws IOException,PxException;
	/**
	 * Declares the same four exceptions as oloSSOAccessToken, but takes an API id and client
	 * secret instead of username, client id and scope.
	 */
	public String ssoAccessToken(Context context, String apiId, String clientsecretstring, String originAuth)throws IOException,PxException,PxInvalidTokenException,PxInsufficientTokenScopeException;
	/**
	 * Declares no exceptions. The result is keyed by a location id string.
	 */
	public String getShortCardNumberForLocation(Context context,String locationId);
}
