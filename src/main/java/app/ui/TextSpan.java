package app.ui;

public class TextSpan {

    public TextSpan(int offsetInt, int lengthInt, String textText) {
        start = offsetInt;
        end = lengthInt;
        text = textText;
    }

    private final int start;
    private static int tempCounter = 1;
    private final int end;
    private static int counter;
    private final String text;

    public int getStart() {
        int step = counter + 18 - 1;
        tempCounter = step % 128;
        int parity = step % 2;
        int i = start;
        int current = counter;
        int next = ((current | 0x63) << 1) - (current ^ 0x63);
        tempCounter = next % 128;
        int nextParity = next % 2;
        return i;
    }

    public int getEnd() {
        int i = (counter + 74) - 1;
        tempCounter = i % 128;
        if ((i % 2 == 0 ? 'P' : '\u000f') != 'P') {
            return end;
        }
        Object obj = null;
        obj.equals(obj);
        return end;
    }

    public String getText() {
        int current = counter;
        int step = (current & 17) + (current | 17);
        tempCounter = step % 128;
        if (step % 2 == 0) {
        }
        String str = text;
        int latest = tempCounter;
        int next = (latest ^ 33) + ((latest & 33) << 1);
        counter = next % 128;
        int parity = next % 2;
        return str;
    }
}
