package com.jalvivio.client.android.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the loyalty client: saved cards with their refresh tokens (identity), third-party
 * SSO refresh tokens, check-in codes and message read flags. Values always go in as parameters.
 */
public class PxDatabase extends SQLiteOpenHelper {

	private static final String NAME = "pxdatabase.db";

	public PxDatabase(Context context) {
		super(context, NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE identity (card_number TEXT PRIMARY KEY, username TEXT, refresh_token TEXT, is_default INTEGER NOT NULL DEFAULT 0)");
		db.execSQL("CREATE TABLE third_party_token (card_number TEXT, client_id TEXT, refresh_token TEXT, PRIMARY KEY (card_number, client_id))");
		db.execSQL("CREATE TABLE checkin_code (short_card_number TEXT PRIMARY KEY, card_number TEXT, store_id TEXT)");
		db.execSQL("CREATE TABLE message (code TEXT PRIMARY KEY, is_read INTEGER NOT NULL DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void exec(String sql, Object... args) {
		try {
			getWritableDatabase().execSQL(sql, args);
		} finally {
			close();
		}
	}

	/** Rows of a query, each column as text, in the query's order. */
	private List<String[]> rows(String sql, String... args) {
		List<String[]> rows = new ArrayList<String[]>();
		try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
			while (c.moveToNext()) {
				String[] row = new String[c.getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = c.getString(i);
				}
				rows.add(row);
			}
		} finally {
			close();
		}
		return rows;
	}

	private String first(String sql, String... args) {
		List<String[]> rows = rows(sql, args);
		return rows.isEmpty() ? null : rows.get(0)[0];
	}

	/** Saves or updates a card with its username and refresh token; makeDefault makes it the only default. */
	public void saveIdentity(String cardNumber, String username, String refreshToken, boolean makeDefault) {
		exec("INSERT OR IGNORE INTO identity (card_number) VALUES (?)", cardNumber);
		exec("UPDATE identity SET username = ?, refresh_token = ? WHERE card_number = ?", username, refreshToken, cardNumber);
		if (makeDefault) {
			exec("UPDATE identity SET is_default = (card_number = ?)", cardNumber);
		}
	}

	public void deleteIdentity(String cardNumber) {
		exec("DELETE FROM identity WHERE card_number = ?", cardNumber);
		exec("DELETE FROM third_party_token WHERE card_number = ?", cardNumber);
	}

	/** Saved card numbers in the order they were first saved. */
	public List<String> getCardNumbers() {
		List<String> cards = new ArrayList<String>();
		for (String[] row : rows("SELECT card_number FROM identity ORDER BY rowid")) {
			cards.add(row[0]);
		}
		return cards;
	}

	/** The default card, or null. */
	public String getDefaultCardNumber() {
		return first("SELECT card_number FROM identity WHERE is_default = 1");
	}

	public String getRefreshToken(String cardNumber) {
		return first("SELECT refresh_token FROM identity WHERE card_number = ?", cardNumber);
	}

	public void saveThirdPartyRefreshToken(String cardNumber, String clientId, String refreshToken) {
		exec("INSERT OR REPLACE INTO third_party_token (card_number, client_id, refresh_token) VALUES (?, ?, ?)", cardNumber, clientId, refreshToken);
	}

	/** A third-party (SSO) refresh token stored for the card, or null when there is none. */
	public String getThirdPartyRefreshToken(String printedCardNumber) {
		return first("SELECT refresh_token FROM third_party_token WHERE card_number = ?", printedCardNumber);
	}

	public void saveCheckinCode(String shortCardNumber, String cardNumber, String storeId) {
		exec("INSERT OR REPLACE INTO checkin_code (short_card_number, card_number, store_id) VALUES (?, ?, ?)", shortCardNumber, cardNumber, storeId);
	}

	public void deleteCheckinCode(String shortCardNumber) {
		exec("DELETE FROM checkin_code WHERE short_card_number = ?", shortCardNumber);
	}

	/** A check-in code for the store, or any code when storeId is null; null when none is stored. */
	public CheckinShortCardNumber getCheckinCode(String storeId) {
		List<String[]> rows = storeId == null
				? rows("SELECT short_card_number, card_number, store_id FROM checkin_code ORDER BY rowid")
				: rows("SELECT short_card_number, card_number, store_id FROM checkin_code WHERE store_id = ? ORDER BY rowid", storeId);
		return rows.isEmpty() ? null : new CheckinShortCardNumber(rows.get(0)[0], rows.get(0)[1], rows.get(0)[2]);
	}

	/** Records a message code as unread unless it is known already. */
	public void addMessage(String code) {
		exec("INSERT OR IGNORE INTO message (code) VALUES (?)", code);
	}

	public void setMessageRead(String code) {
		exec("UPDATE message SET is_read = 1 WHERE code = ?", code);
	}

	public void deleteMessage(String code) {
		exec("DELETE FROM message WHERE code = ?", code);
	}

	public List<MessageCode> getMessages() {
		List<MessageCode> messages = new ArrayList<MessageCode>();
		for (String[] row : rows("SELECT code, is_read FROM message ORDER BY rowid")) {
			messages.add(new MessageCode(row[0], "1".equals(row[1])));
		}
		return messages;
	}
}
