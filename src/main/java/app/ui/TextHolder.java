/*
 * Serializable holder of three strings, set and read through paired accessors.
 */
package app.ui;

import java.io.Serializable;

public class TextHolder implements Serializable {
   private String label;
   private String hint;
   private String text;

   public void setHint(java.lang.String s) {
      this.hint = s;
   }
   /**
    * getText and setText share the label field, and getLabel and setLabel share text, so each
    * setter pairs with its same-named getter.
    */
   public java.lang.String getText() {return label;}
   public void setText(java.lang.String s) {this.label = s;}
   public java.lang.String getLabel() {return text;}

   public void setLabel(java.lang.String s) {
      text = s;
   }
}
