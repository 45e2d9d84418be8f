package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One answer of a survey: the question code and the answer text or item.
 */
public class SurveyAnswers implements Serializable {

	private static final long serialVersionUID = 1L;

	private String questionCode;
	private String answer;

	public String getQuestionCode() {
		return questionCode;
	}

	public void setQuestionCode(String questionCode) {
		this.questionCode = questionCode;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
