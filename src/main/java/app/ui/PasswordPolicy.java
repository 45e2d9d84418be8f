package app.ui;

public class PasswordPolicy {
    private String type;
    private Integer minimumLowercase;
    private Integer minimumUppercase;
    private Integer minimumNumbers;
    private Integer minimumSpecialCharacters;
    private Long id;

    public void setType(String type) {
        this.type = type;
    }

    public void setMinimumLowercase(Integer minimumLowercase) {
        this.minimumLowercase = minimumLowercase;
    }

    public void setMinimumUppercase(Integer minimumUppercase) {
        this.minimumUppercase = minimumUppercase;
    }

    public void setMinimumNumbers(Integer minimumNumbers) {
        this.minimumNumbers = minimumNumbers;
    }

    public void setMinimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
