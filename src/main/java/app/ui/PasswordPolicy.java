package app.ui;

import java.io.Serializable;

/** A merchant's password policy as PasswordPolicyJson reads it. */
public class PasswordPolicy implements Serializable {
    private Long id;
    private String type;
    private Integer minimumLowercase;
    private Integer minimumUppercase;
    private Integer minimumNumbers;
    private Integer minimumSpecialCharacters;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getMinimumLowercase() {
        return minimumLowercase;
    }

    public void setMinimumLowercase(Integer minimumLowercase) {
        this.minimumLowercase = minimumLowercase;
    }

    public Integer getMinimumUppercase() {
        return minimumUppercase;
    }

    public void setMinimumUppercase(Integer minimumUppercase) {
        this.minimumUppercase = minimumUppercase;
    }

    public Integer getMinimumNumbers() {
        return minimumNumbers;
    }

    public void setMinimumNumbers(Integer minimumNumbers) {
        this.minimumNumbers = minimumNumbers;
    }

    public Integer getMinimumSpecialCharacters() {
        return minimumSpecialCharacters;
    }

    public void setMinimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }
}
