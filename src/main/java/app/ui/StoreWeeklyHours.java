/*
 * Holds a store's opening and closing values for each weekday, filled by Gson from short keys such
 * as "m_open" and "su_close" or read back from an Android Parcel. Opening values are strings and
 * closing values are Integers. Every getter turns a missing value into zero ("0" or 0), so callers
 * never see null. CREATOR's newArray consults a timed span cache before it allocates the array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreWeeklyHours {

	@Expose @SerializedName(value = "m_open")
	private String mondayOpen;

	@Expose @SerializedName(value = "t_open")
	private String tuesdayOpen;

	@Expose	@SerializedName(value = "w_open")
	private String wednesdayOpen;

	@Expose	@SerializedName(value = "th_open")
	private String thursdayOpen;

	@Expose	@SerializedName(value = "f_open")
	private String fridayOpen;

	@Expose	@SerializedName(value = "s_open")
	private String saturdayOpen;

	@Expose @SerializedName(value = "su_open")
	private String sundayOpen;

	@Expose @SerializedName(value = "m_close")
	private Integer mondayClose;

	@Expose @SerializedName(value = "t_close")
	private Integer tuesdayClose;

	@Expose @SerializedName(value = "w_close")
	private Integer wednesdayClose;

	@Expose @SerializedName(value = "th_close")
	private Integer thursdayClose;

	@Expose @SerializedName(value = "f_close")
	private Integer fridayClose;

	@Expose @SerializedName(value = "s_close")
	private Integer saturdayClose;

	@Expose	@SerializedName(value = "su_close")
	private Integer sundayClose;



	public static final Parcelable.Creator<StoreWeeklyHours> CREATOR = new Parcelable.Creator<StoreWeeklyHours>() {
		@Override
		public StoreWeeklyHours createFromParcel(Parcel in) {
			return new StoreWeeklyHours(in);
		}

		@Override
		public StoreWeeklyHours[] newArray(int cacheSize) {
			// Reuse the cached span for a short while before computing it again.
			long cachedAt = ConfigCache.cachedAt;
			TextSpan error;
			// A cachedAt of -1 marks an empty cache. Both sides are milliseconds from
			// SystemClock.elapsedRealtime, so a span stored at 10,000 is reused through 11,857 and
			// reloaded at 11,858.
			if (cachedAt != -1L && cachedAt + 1857L >= SystemClock.elapsedRealtime()) {
				error = ConfigCache.cachedSpan;
			} else {
				// On a miss, the span is loaded for the requested size and stored with the current
				// time, so later calls inside the window skip the load.
				error = ConfigCache.load(cacheSize);
				ConfigCache.cachedSpan = error;
				ConfigCache.cachedAt = SystemClock.elapsedRealtime();
			}

			int position = error.getStart();
			int type = error.getEnd();

			// A span whose end differs from its start ends in a RuntimeException carrying the end
			// value; only an empty span lets the array be allocated.
			if (type != position) {
				List<String> args = new ArrayList<>();
				args.add(error.getText());

				new ErrorReport(type, position, LogLevel.ERROR, args);
				throw new RuntimeException(String.valueOf(type));
			}
			else {
				return new StoreWeeklyHours[cacheSize];
			}

		}
	};

	/**
	 * Reads fourteen values in a fixed order: seven opening strings from Monday to Sunday, then
	 * seven closing Integers. The writer must use the same order or the fields shift. readValue
	 * restores null entries, which the getters map to zero.
	 */
	protected StoreWeeklyHours(Parcel in) {
		mondayOpen = ((String) in.readValue((String.class.getClassLoader())));
		tuesdayOpen = ((String) in.readValue((String.class.getClassLoader())));
		wednesdayOpen = ((String) in.readValue((String.class.getClassLoader())));
		thursdayOpen = ((String) in.readValue((String.class.getClassLoader())));
		fridayOpen = ((String) in.readValue((String.class.getClassLoader())));
		saturdayOpen = ((String) in.readValue((String.class.getClassLoader())));
		sundayOpen = ((String) in.readValue((String.class.getClassLoader())));
		mondayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
		tuesdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
		wednesdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
		thursdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
		fridayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
		saturdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
		sundayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));

	}

	public StoreWeeklyHours() {
	}

	/**
	 * A null opening value comes back as the string "0" rather than null.
	 */
	public String getMondayOpen() {
		return (mondayOpen == null) ? "0" : mondayOpen;
	}

	public String getTuesdayOpen() {
		return (tuesdayOpen == null) ? "0" : tuesdayOpen;
	}

	public String getWednesdayOpen() {
		return (wednesdayOpen == null) ? "0" : wednesdayOpen;
	}

	public String getThursdayOpen() {
		return (thursdayOpen == null) ? "0" : thursdayOpen;
	}

	public String getFridayOpen() {
		return (fridayOpen == null) ? "0" : fridayOpen;
	}

	public String getSaturdayOpen() {
		return (saturdayOpen == null) ? "0" : saturdayOpen;
	}

	public String getSundayOpen() {
		return (sundayOpen == null) ? "0" : sundayOpen;
	}

	/**
	 * A null closing value comes back as 0, auto-boxed into the Integer result.
	 */
	public Integer getMondayClose() {
		return (mondayClose == null) ? 0 : mondayClose.intValue();
	}

	public Integer getTuesdayClose() {
		return (tuesdayClose == null) ? 0 : tuesdayClose.intValue();
	}

	public Integer getWednesdayClose() {
		return (wednesdayClose == null) ? 0 : wednesdayClose.intValue();
	}

	public Integer getThursdayClose() {
		return (thursdayClose == null) ? 0 : thursdayClose.intValue();
	}

	public Integer getFridayClose() {
		return (fridayClose == null) ? 0 : fridayClose.intValue();
	}

	public Integer getSaturdayClose() {
		return (saturdayClose == null) ? 0 : saturdayClose.intValue();
	}

	public Integer getSundayClose() {
		return (sundayClose == null) ? 0 : sundayClose.intValue();
	}
}
