/*
 * Declares a handler contract with a parameter, a reset and a handle step, plus an enum that maps
 * each parameter to a text key.
 */
package app.ui;

public interface ChallengeHandler {
    Param getParam();

    void reset();

    void handle();

    enum Param {
        CHALLENGE("appc"),
        SID("sid"),
        VID("vid"),
        BAKE("bake");

        private String value;

        Param(String value) { this.value = value; }

        /**
         * Compares case-insensitively in declaration order; a null or unmatched value throws
         * instead of returning null.
         */
        public static Param fromValue(String value){
            for(Param param : Param.values()) {
                if(param.value.equalsIgnoreCase(value)) return param;
            }

            throw new IllegalArgumentException("No constant with text " + value + " found");
        }
    }
}
