package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A survey and its questions (QuestionJson list kept as JSON text).
 */
public class SurveyDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String code;
	private final String title;
	private final String questions;

	SurveyDetails(JSONObject o) {
		code = o.isNull("code") ? null : o.optString("code");
		title = o.isNull("title") ? null : o.optString("title");
		questions = o.isNull("questions") ? null : o.optString("questions");
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getQuestions() {
		return questions;
	}
}
