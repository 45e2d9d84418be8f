/*
 * Stores card identities, one default identity, per-location short card numbers, messages,
 * check-ins, fingerprint login records and p97identity tokens in a local SQLite database managed
 * by the inner DatabaseHelper. Most public methods ask the helper for a database, run one query or
 * write, and close it again, so calls share no open connection or transaction. Timestamps are
 * stored as whole seconds and turned back into Date values by multiplying by 1000. The save
 * methods first look a row up with a find or get method and then choose between insert and update,
 * so each pair runs as two separate steps.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardDataStore {
    /**
     * The one helper every method gets its database from; close() closes whatever database the
     * helper currently has open.
     */
    private final DatabaseHelper dbHelper;

    /**
     * Creating the helper does not open or create the database file; that happens on the first
     * getReadableDatabase or getWritableDatabase call, which is also when onCreate or onUpgrade
     * runs.
     */
    public CardDataStore(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    public void close() {
        this.dbHelper.close();
    }

    /**
     * Returns the first identity row matching the selection, or null when none matches; with a
     * null selection it is simply the first row in SQLite's scan order. Only the cursor is closed
     * here; the database stays open.
     */
    private CardRecord queryCard(String selection, String[] selectionArgs) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"_id", "username", "card_num", "is_registered", "access_token", "refresh_token", "expiration_time"}, selection, selectionArgs, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        // is_registered is true for any non-zero value, and expiration_time seconds are scaled
        // back to milliseconds, so a stored 1700000000 becomes a Date of 1700000000000 ms.
        CardRecord memberCard = new CardRecord(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getInt(cursor.getColumnIndex("is_registered")) != 0, cursor.getString(cursor.getColumnIndex("access_token")), cursor.getString(cursor.getColumnIndex("refresh_token")), new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000));
        cursor.close();
        return memberCard;
    }

    /**
     * Reads the first row of default_identity, or null when the table is empty;
     * saveDefaultIdentity updates that row rather than adding another, so the table holds at most
     * one row through this class.
     */
    public DefaultCardIdentity getDefaultIdentity() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("default_identity", new String[]{"_id", "username", "card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        DefaultCardIdentity id = new DefaultCardIdentity(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")));
        cursor.close();
        return id;
    }

    /**
     * Gives the zero-based position, in the identity table's scan order, of the first row whose
     * username or card number equals the default identity's. Returns -1 when there is no default,
     * the table is empty, or nothing matches. With rows (u1, 111) and (u2, 222) and a default of
     * (u9, 222), the first row fails both tests, the cursor advances, i becomes 1, and 1 is
     * returned.
     */
    public int findIdentityIndex() {
        DefaultCardIdentity defaultIdentity = getDefaultIdentity();
        if (defaultIdentity == null) {
            return -1;
        }
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"username", "card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return -1;
        }
        int i = 0;
        while (true) {
            String next_userna = cursor.getString(cursor.getColumnIndex("username"));
            String next_cardn = cursor.getString(cursor.getColumnIndex("card_num"));
            // A null stored value never matches. Both tests are made on each row before moving on,
            // so an earlier row that matches only by username wins over a later row that matches
            // by card number.
            boolean username_match = next_userna != null && next_userna.equals(defaultIdentity.username);
            boolean cardnum_match = next_cardn != null && next_cardn.equals(defaultIdentity.cardNum);
            if (username_match) {
                cursor.close();
                return i;
            }
            if (cardnum_match) {
                cursor.close();
                return i;
            }
            if (!cursor.moveToNext()) {
                cursor.close();
                return -1;
            }
            i++;
        }
    }

    /**
     * Collects card_num from every identity row in scan order and returns an empty list, not null,
     * when the table is empty; null card numbers are added as null entries.
     */
    public List<String> getCardNumbers() {
        List<String> cardNumbers = new ArrayList<>();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return cardNumbers;
        }
        do {
            cardNumbers.add(cursor.getString(cursor.getColumnIndex("card_num")));
        } while (cursor.moveToNext());
        cursor.close();
        return cardNumbers;
    }

    /**
     * Looks the card up by number first and falls back to username only when cardNum is null or no
     * row has that number. With both arguments null it returns null without querying.
     */
    public CardRecord findCard(String username, String cardNum) {
        CardRecord result = null;
        if (cardNum != null) {
            result = queryCard("card_num = ?", new String[]{cardNum});
        }
        if (result == null && username != null) {
            return queryCard("username = ?", new String[]{username});
        }
        return result;
    }

    /**
     * A null selection matches every row, so this is the first identity row in scan order, or null
     * when the table is empty.
     */
    public CardRecord getFirstCard() {
        return queryCard(null, null);
    }

    /**
     * Adds a new row with no duplicate check, so calling it twice for the same card leaves two
     * rows. expirationTime is stored as whole seconds, for example 1700000000999 ms becomes
     * 1700000000, or as NULL when absent. The token columns and is_guest_pbm are not set here; the
     * dedicated setters write them.
     */
    public void insertIdentity(String username, String cardNum, boolean isRegistered, String accessToken, String refreshToken, Date expirationTime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("username", username);
        cv.put("card_num", cardNum);
        cv.put("is_registered", Integer.valueOf(isRegistered ? 1 : 0));
        cv.put("access_token", accessToken);
        cv.put("refresh_token", refreshToken);
        cv.put("expiration_time", expirationTime == null ? null : Long.valueOf(expirationTime.getTime() / 1000));
        db.insert("identity", "card_num", cv);
        db.close();
    }

    /**
     * Rewrites the six CardRecord columns of the row whose _id equals card.id, so the card should
     * come from queryCard or findCard. An id with no row updates nothing, and columns outside
     * CardRecord, such as the third-party and single sign-on tokens, keep their values.
     */
    public void updateCard(CardRecord card) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("username", card.username);
        cv.put("card_num", card.cardNum);
        cv.put("is_registered", Integer.valueOf(card.registered ? 1 : 0));
        cv.put("access_token", card.accessToken);
        cv.put("refresh_token", card.refreshToken);
        cv.put("expiration_time", card.expiration == null ? null : Long.valueOf(card.expiration.getTime() / 1000));
        db.update("identity", cv, "_id = ?", new String[]{String.valueOf(card.id)});
        db.close();
    }

    /**
     * Sets the flag on every identity row carrying this card number, so duplicates all change
     * together.
     */
    public void setGuestPbm(String cardNum, boolean isGuest) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("is_guest_pbm", Integer.valueOf(isGuest ? 1 : 0));
        db.update("identity", cv, "card_num = ?", new String[]{String.valueOf(cardNum)});
        db.close();
    }

    /**
     * Removes only the row with this card's _id; other rows with the same card number stay.
     */
    public void deleteCard(CardRecord card) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("identity", "_id = ?", new String[]{String.valueOf(card.id)});
        db.close();
    }

    /**
     * The where clause is the bare column _id, which SQLite treats as true for any non-zero id.
     * AUTOINCREMENT ids start at 1, so every identity row is removed. The default identity is then
     * cleared as well.
     */
    public void clearIdentities() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("identity", "_id", new String[0]);
        db.close();
        clearDefaultIdentity();
    }

    /**
     * Uses the same bare-_id clause as clearIdentities, which removes every default_identity row.
     */
    public void clearDefaultIdentity() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("default_identity", "_id", new String[0]);
        db.close();
    }

    /**
     * Reached only from saveDefaultIdentity, and only when getDefaultIdentity found no row.
     */
    private void insertDefaultIdentity(String username, String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("username", username);
        cv.put("card_num", cardNum);
        db.insert("default_identity", "card_num", cv);
        db.close();
    }

    /**
     * Inserts the default when none exists; otherwise overwrites username and card_num of the
     * existing row, located by its _id.
     */
    public void saveDefaultIdentity(String username, String cardNum) {
        DefaultCardIdentity identity = getDefaultIdentity();
        if (identity == null) {
            insertDefaultIdentity(username, cardNum);
            return;
        }
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("username", username);
        cv.put("card_num", cardNum);
        db.update("default_identity", cv, "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    /**
     * messages has no key, so repeated calls with the same pcn and code store duplicate rows,
     * which getMessages returns separately and countUnreadMessages counts separately.
     */
    public void insertMessage(String messagecode, int read, String messagespcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("messages_pcn", messagespcn);
        values.put("messagecode", messagecode);
        values.put("read", Integer.valueOf(read));
        db.insert("messages", "messages_pcn", values);
        db.close();
    }

    /**
     * Returns every message row for the pcn as CodedValue objects in scan order, or an empty list
     * when none match.
     */
    public List<CodedValue> getMessages(String pcn) {
        List<CodedValue> list = new ArrayList<>();
        String sqlStatement = "SELECT  * FROM messages WHERE messages_pcn = ?";
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // String.valueOf turns a null pcn into the text "null", so a null argument matches only
        // rows stored with that text rather than failing.
        Cursor cursor = db.rawQuery(sqlStatement, new String[]{String.valueOf(pcn)});
        if (cursor.moveToFirst()) {
            do {
                CodedValue codedValue = new CodedValue();
                codedValue.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
                codedValue.setRead(cursor.getInt(cursor.getColumnIndex("read")));
                list.add(codedValue);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The first argument is matched against messagecode and the second against messages_pcn; every
     * duplicate row for that pair is removed.
     */
    public void deleteMessage(String date, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("messages", "messages_pcn = ? AND messagecode =?", new String[]{pcn, date});
        db.close();
    }

    public void clearFingerprints(String fingerprint, String messagespcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("fingerprint", "messages_pcn", new String[0]);
        db.close();
    }

    /**
     * Counts rows for the pcn whose read flag is exactly 0. Rows passed to markMessageRead store 1
     * and drop out of the count.
     */
    public int countUnreadMessages(String pcn) {
        String sqlStatement = "SELECT  * FROM messages WHERE messages_pcn = ? AND read=0";
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlStatement, new String[]{String.valueOf(pcn)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Sets read to 1 on every row with this code and pcn and returns the number of rows changed, 0
     * when none match. The code comes first and the pcn second, as in deleteMessage.
     */
    public int markMessageRead(String date, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("read", Integer.valueOf(1));
        int result = db.update("messages", values, "messagecode = ? AND messages_pcn = ?", new String[]{date, pcn});
        db.close();
        return result;
    }

    /**
     * Always adds a row. saveCheckin is the path that first removes an existing row for the same
     * card and location. closingDateTime and isPaybymobileActive must be non-null, because the
     * first is dereferenced for getTime and the second is unboxed.
     */
    public void insertCheckin(String pcn, String locationCode, String openingTime, String closingTime, Date closingDateTime, Boolean isPaybymobileActive) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("printedcardnumber", pcn);
        values.put("checkin_location_code", locationCode);
        // openingTime is written to the short_card_number column and closingTime to store_name.
        // findCheckin and getCheckins return those columns through setShortCardNumber and
        // setStoreName.
        values.put("short_card_number", openingTime);
        values.put("store_name", closingTime);
        values.put("closing_time", Long.valueOf(closingDateTime.getTime() / 1000));
        if (isPaybymobileActive.booleanValue()) {
            values.put("is_paybymobile_active", 1);
        } else {
            values.put("is_paybymobile_active", 0);
        }
        db.insert("checkin", "closing_time", values);
        db.close();
    }

    /**
     * The third-party and single sign-on token columns are not set here and start as NULL;
     * setFingerprintThirdPartyToken fills the third-party one later by messages_pcn.
     */
    public void insertFingerprint(String refreshToken, String fingerprint, String messagespcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("messages_pcn", messagespcn);
        cv.put("refershtoken", refreshToken);
        cv.put("device_id", fingerprint);
        db.insert("fingerprint", "messages_pcn", cv);
        db.close();
    }

    /**
     * Finds rows by device_id and replaces their refresh token and messages_pcn. When no device_id
     * matches, no row is added; insertFingerprint is what creates rows.
     */
    public void updateFingerprint(String fingerprint, String refreshToken, String messagespcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("refershtoken", refreshToken);
        cv.put("messages_pcn", messagespcn);
        db.update("fingerprint", cv, "device_id = ?", new String[]{fingerprint});
        db.close();
    }

    /**
     * Returns the first check-in for the card and location, or null when none exists. Unlike
     * getCheckins, it neither skips nor deletes rows whose closing time has passed.
     */
    public StoredCheckin findCheckin(String pcn, String locationCode) {
        String sqlStatement = "SELECT  * FROM checkin WHERE printedcardnumber = ? AND checkin_location_code = ?";
        StoredCheckin checkin = new StoredCheckin();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlStatement, new String[]{String.valueOf(pcn), String.valueOf(locationCode)});
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }
        checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
        checkin.setCheckinLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
        checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
        checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
        // The stored seconds are scaled back to milliseconds, in the same way as in queryCard.
        checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
        checkin.setIsPaybymobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
        cursor.close();
        db.close();
        return checkin;
    }

    /**
     * Returns null when the fingerprint table is empty. Otherwise a single record receives the
     * setters of each row in turn, so the values it ends with come from the last row in scan
     * order.
     */
    public FingerprintLoginRecord getFingerprints() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM fingerprint", null);
        int count = cursor.getCount();
        FingerprintLoginRecord credentials = new FingerprintLoginRecord();
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }
        if (count > 0) {
            if (cursor.moveToFirst()) {
                do {
                    credentials.setRefershToken(cursor.getString(cursor.getColumnIndex("refershtoken")));
                    credentials.setMessagesPcn(cursor.getString(cursor.getColumnIndex("messages_pcn")));
                    credentials.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                    credentials.setThirdPartyRefreshToken(cursor.getString(cursor.getColumnIndex("third_party_refresh_token")));
                    credentials.setSingleSsoRefreshToken(cursor.getString(cursor.getColumnIndex("single_sso_refresh_token")));
                } while (cursor.moveToNext());
            }
        }
        if (db != null) {
            db.close();
        }
        cursor.close();
        db.close();
        return credentials;
    }

    /**
     * Returns null, not an empty list, when the card has no check-in rows at all, but an empty
     * list when every row had already closed and was deleted.
     */
    public List<StoredCheckin> getCheckins(String pcn) {
        String sqlStatement = "SELECT  * FROM checkin WHERE printedcardnumber = ?";
        List<StoredCheckin> list = new ArrayList<>();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlStatement, new String[]{String.valueOf(pcn)});
        try {
            if (!cursor.moveToFirst()) {
                db.close();
                if (cursor != null) {
                    cursor.close();
                    return null;
                }
                return null;
            }
            if (cursor.moveToFirst()) {
                do {
                    StoredCheckin checkin = new StoredCheckin();
                    Date closingDate = new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000);
                    // Only check-ins closing in the future are returned. A row whose closing_time
                    // is 100 seconds becomes a Date of 100000 ms, which is before now, so that row
                    // is deleted through deleteCheckin and left out of the list.
                    if (closingDate.after(new Date())) {
                        checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
                        checkin.setCheckinLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                        checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
                        checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
                        checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
                        checkin.setIsPaybymobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
                        list.add(checkin);
                    } else {
                        // Expired check-ins are removed while reading
                        deleteCheckin(pcn,
                                cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                    }
                } while (cursor.moveToNext());
            }
            if (db != null) {
                db.close();
            }
            if (cursor == null) {
                return list;
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
                return list;
            }
            return list;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Replaces the check-in for this card and location. deleteCheckin removes every matching row
     * before the single insert, so afterwards exactly one row exists for the pair. insertCheckin
     * on its own could add duplicates.
     */
    public void saveCheckin(String pcn, String locationCode, String openingTime, String closingTime, Date closingDateTime, Boolean isPaybymobileActive) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        StoredCheckin checkin = findCheckin(pcn, locationCode);
        if (checkin == null) {
            insertCheckin(pcn, locationCode, openingTime, closingTime, closingDateTime, isPaybymobileActive);
        } else {
            deleteCheckin(pcn, locationCode);
            insertCheckin(pcn, locationCode, openingTime, closingTime, closingDateTime, isPaybymobileActive);
        }
        if (db != null) {
            db.close();
        }
    }

    /**
     * The first argument is matched against printedcardnumber and the second against
     * checkin_location_code, which is the order getCheckins and saveCheckin pass them in; the
     * number of rows removed is returned.
     */
    public int deleteCheckin(String date, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int result = db.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[]{date, pcn});
        db.close();
        return result;
    }

    /**
     * Reports whether sqlite_master lists a table with this name. onUpgrade uses it before reading
     * or altering tables that an older database might lack.
     */
    private boolean tableExists(SQLiteDatabase db, String table) {
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + table + "'", null);
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;
            }
            cursor.close();
            return true;
        }
        return false;
    }

    /**
     * Returns the first short_card_num row for the card and location, or null. An exception before
     * the SavedCard is built also yields null; one after it yields the built card.
     */
    public SavedCard findShortCardNum(String cardNum, String locationCode) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("short_card_num", new String[]{"_id", "card_num", "location_code", "short_card_num", "expiration_time"}, "card_num = ? AND location_code = ?", new String[]{cardNum, locationCode}, null, null, null);
        SavedCard savedCard = null;
        try {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            // expiration_time seconds are scaled back to milliseconds for the Date.
            savedCard = new SavedCard(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getString(cursor.getColumnIndex("location_code")), cursor.getString(cursor.getColumnIndex("short_card_num")), new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000));
            cursor.close();
            if (cursor == null) {
                return savedCard;
            }
            cursor.close();
            return savedCard;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
                return savedCard;
            }
            return savedCard;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * expirationTime must be non-null, because it is dereferenced; it is stored as whole seconds.
     */
    private void insertShortCardNum(String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("card_num", cardNum);
        cv.put("location_code", locationCode);
        cv.put("short_card_num", shortCardNum);
        cv.put("expiration_time", Long.valueOf(expirationTime.getTime() / 1000));
        db.insert("short_card_num", "expiration_time", cv);
        db.close();
    }

    /**
     * Upsert keyed by card number and location. A found row keeps its _id, card_num and
     * location_code, and only its short number and expiry are replaced.
     */
    public void saveShortCardNum(String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        SavedCard savedCard = findShortCardNum(cardNum, locationCode);
        if (savedCard == null) {
            insertShortCardNum(cardNum, locationCode, shortCardNum, expirationTime);
            return;
        }
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("short_card_num", shortCardNum);
        cv.put("expiration_time", Long.valueOf(expirationTime.getTime() / 1000));
        db.update("short_card_num", cv, "_id = ?", new String[]{String.valueOf(savedCard.id)});
        db.close();
    }

    /**
     * Returns the token from the first identity row with this card number. null means either that
     * no such row exists or that the column is NULL, and a caller cannot tell the two apart.
     */
    public String getThirdPartyRefreshToken(String defaultCardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"third_party_refresh_token"}, "card_num = ? ", new String[]{defaultCardNum}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String thirdPartyRefreshToken = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));
        cursor.close();
        db.close();
        return thirdPartyRefreshToken;
    }

    /**
     * Returns null both when no identity row has this card number and when the token column is
     * NULL.
     */
    public String getSingleSsoRefreshToken(String defaultCardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"single_sso_refresh_token"}, "card_num = ? ", new String[]{defaultCardNum}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String singleSsoRefreshToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
        cursor.close();
        db.close();
        return singleSsoRefreshToken;
    }

    /**
     * This is an update only: every identity row with this card number changes, and when none
     * matches nothing is stored.
     */
    public void setSingleSsoRefreshToken(String defaultCardNum, String singleSsoRefreshToken) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("single_sso_refresh_token", singleSsoRefreshToken);
        db.update("identity", cv, "card_num = ?", new String[]{defaultCardNum});
        db.close();
    }

    /**
     * Updates every identity row with this card number; when none matches, the token is stored
     * nowhere.
     */
    public void setThirdPartyRefreshToken(String defaultCardNum, String thirdPartyRefreshToken) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("third_party_refresh_token", thirdPartyRefreshToken);
        db.update("identity", cv, "card_num = ?", new String[]{defaultCardNum});
        db.close();
    }

    /**
     * Writes the token into the fingerprint rows whose messages_pcn equals the given card number.
     * That column is how fingerprint rows are tied to cards.
     */
    public void setFingerprintThirdPartyToken(String defaultCardNum, String thirdPartyRefreshToken) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("third_party_refresh_token", thirdPartyRefreshToken);
        db.update("fingerprint", cv, "messages_pcn = ?", new String[]{defaultCardNum});
        db.close();
    }

    /**
     * Reads from the fingerprint table, not identity, matching messages_pcn against the card
     * number; it returns null when no row matches or the column is NULL.
     */
    public String getFingerprintSingleSsoToken(String defaultCardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("fingerprint", new String[]{"single_sso_refresh_token"}, "messages_pcn = ? ", new String[]{defaultCardNum}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String singleSSoRefreshToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
        cursor.close();
        db.close();
        return singleSSoRefreshToken;
    }

    /**
     * The same where clause runs against both checkin and short_card_num, so it may only name
     * columns that both tables can resolve. A null clause empties both tables.
     */
    public void deleteByWhere(String where) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("checkin", where, new String[0]);
        db.delete("short_card_num", where, new String[0]);
        db.close();
    }

    /**
     * Removes every fingerprint row unconditionally, unlike the keyed deletes above.
     */
    public void clearFingerprintTable() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.execSQL("delete from fingerprint");
        db.close();
    }

    /**
     * Upserts the p97identity row for cardNum. It depends on the UNIQUE constraint on card_num to
     * tell an existing row from a new one.
     */
    public void saveP97Identity(String accessToken, String accessTokenExpiry, String refreshToken, String refreshTokenExpiry, String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("p97_access_token", accessToken);
        cv.put("p97_access_token_expiry", accessTokenExpiry);
        cv.put("p97_refresh_token", refreshToken);
        cv.put("p97_refresh_token_expiry", refreshTokenExpiry);
        cv.put("card_num", cardNum);

        // With CONFLICT_IGNORE, a duplicate card_num skips the insert without throwing and returns
        // -1 instead of a row id.
        int result = (int) db.insertWithOnConflict(
                "p97identity",
                null,
                cv,
                SQLiteDatabase.CONFLICT_IGNORE
        );

        // Row for this card already exists: update its tokens instead
        if (result == -1) {
            // The update rewrites the four token fields and leaves _id and card_num as they were.
            ContentValues updateValues = new ContentValues();
            updateValues.put("p97_access_token", accessToken);
            updateValues.put("p97_access_token_expiry", accessTokenExpiry);
            updateValues.put("p97_refresh_token", refreshToken);
            updateValues.put("p97_refresh_token_expiry", refreshTokenExpiry);

            db.update(
                    "p97identity",
                    updateValues,
                    "card_num = ?",
                    new String[]{cardNum}
            );
        }

        db.close();
    }



    /**
     * Returns null when no p97identity row has this card number.
     */
    public String getP97AccessToken(String defaultCardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("p97identity", new String[]{"p97_access_token"}, "card_num = ? ", new String[]{defaultCardNum}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String p97AccessToken = cursor.getString(cursor.getColumnIndex("p97_access_token"));
        cursor.close();
        db.close();
        return p97AccessToken;
    }

    /**
     * Returns null when no p97identity row has this card number or its refresh token is NULL.
     */
    public String getP97RefreshToken(String defaultCardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("p97identity", new String[]{"p97_refresh_token"}, "card_num = ? ", new String[]{defaultCardNum}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String p97RefreshToken = cursor.getString(cursor.getColumnIndex("p97_refresh_token"));
        cursor.close();
        db.close();
        return p97RefreshToken;
    }

    /**
     * card_num is unique in p97identity, so this removes at most one row.
     */
    public void deleteP97Identity(String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("p97identity", "card_num = ?", new String[]{cardNum});
        db.close();
    }

    /**
     * Empties p97identity; the identity table and its tokens are left alone.
     */
    public void clearP97Identities() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.execSQL("delete from p97identity");
        db.close();
    }

    /**
     * Lists messages_pcn from every fingerprint row in scan order, or an empty list when there are
     * none; duplicates and nulls are kept.
     */
    public ArrayList<String> getFingerprintMessagesPcns(){
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM fingerprint", null);
        ArrayList<String> fingerprintMessagesPcns = new ArrayList<>();

        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return fingerprintMessagesPcns;
        }
        if (cursor.moveToFirst()) {
            do {
                fingerprintMessagesPcns.add(cursor.getString(cursor.getColumnIndex("messages_pcn")));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return fingerprintMessagesPcns;

    }

    /**
     * Because card_num is UNIQUE and NOT NULL, each number appears once and none is null; the list
     * is empty when the table is.
     */
    public ArrayList<String> getP97CardNumbers(){
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM p97identity", null);
        ArrayList<String> p97cardNums = new ArrayList<>();

        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return p97cardNums;
        }
        if (cursor.moveToFirst()) {
            do {
                p97cardNums.add(cursor.getString(cursor.getColumnIndex("card_num")));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return p97cardNums;

    }

    /**
     * A non-static inner class, so onUpgrade can call the outer tableExists. It opens the file
     * px.db at schema version 30.
     */
    class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "px.db", (SQLiteDatabase.CursorFactory) null, 30);
        }

        /**
         * Runs only when px.db does not exist yet and builds every table at the current layout, so
         * a new install never goes through onUpgrade.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER, third_party_refresh_token TEXT, is_guest_pbm INTEGER , single_sso_refresh_token TEXT );");
            db.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT );");
            db.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, location_code TEXT, short_card_num TEXT, expiration_time INTEGER );");
            db.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            db.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            db.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
            // card_num NOT NULL UNIQUE is what lets saveP97Identity detect an existing row through
            // an ignored insert.
            db.execSQL("CREATE TABLE IF NOT EXISTS p97identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT NOT NULL UNIQUE, p97_access_token TEXT,p97_access_token_expiry TEXT,p97_refresh_token TEXT, p97_refresh_token_expiry TEXT );");

        }

        /**
         * Runs when the stored version is below 30. Each guarded block adds columns introduced
         * after its version and mostly checks first, using getColumnIndex on a SELECT * cursor, so
         * that a column already present is not added again, which ALTER TABLE would reject.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion < 23) {
                // The column is added with no declared type, so SQLite gives it no type affinity
                // and values keep whatever type is written.
                db.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");
            }
            if (oldVersion < 27) {
                Cursor cursor = db.rawQuery("SELECT * FROM identity", null);
                // getColumnIndex returns -1 for a missing column; the rows of this query are never
                // read, only its column list.
                if (cursor.getColumnIndex("is_guest_pbm") < 0) {
                    db.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
                }
                cursor.close();
            }
            if (oldVersion < 28) {
                if (CardDataStore.this.tableExists(db, "fingerprint")) {
                    Cursor cursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                    cursor.close();
                }
            }
            if (oldVersion < 29) {
                if (CardDataStore.this.tableExists(db, "fingerprint")) {
                    Cursor cursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
                    }
                    // When the version-28 block has just added this column, the cursor above was
                    // opened afterwards and already lists it, so it is not added twice.
                    if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                    cursor.close();
                }
                if (CardDataStore.this.tableExists(db, "identity")) {
                    Cursor cursor = db.rawQuery("SELECT * FROM identity", null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
                    }
                    cursor.close();
                }
            }
                // These drops and rebuilds sit outside every version check. Each upgrade, from any
                // older version, therefore empties checkin, messages and fingerprint and recreates
                // them at the current layout, replacing fingerprint columns added above. identity,
                // default_identity and short_card_num keep their rows, and p97identity is only
                // created when missing.
                db.execSQL("DROP TABLE IF EXISTS checkin");
                db.execSQL("DROP TABLE IF EXISTS messages");
                db.execSQL("DROP TABLE IF EXISTS fingerprint");
                db.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
                db.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
                db.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
                db.execSQL("CREATE TABLE IF NOT EXISTS p97identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT NOT NULL UNIQUE, p97_access_token TEXT,p97_access_token_expiry TEXT,p97_refresh_token TEXT, p97_refresh_token_expiry TEXT );");
        }
    }



}
