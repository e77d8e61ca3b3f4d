/*
 * Holds three delivery settings as a mutable bean that Gson maps from JSON by the keys in the
 * SerializedName annotations, and that Java serialization can write since it is Serializable. Two
 * of the fields wrap their value in validation objects and one is a plain String. Each field has a
 * getter, a setter and a fluent method returning this. All three fields start as null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.client.ObjectsUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * DeliveryOptions
 */
public class DeliveryOptions implements Serializable {
  /**
   * Null until it is set or filled from JSON, so a reader must check for null before use.
   */
  @SerializedName("dropOffAllowed")
  private ObjectWithValidationBoolean dropOffAllowed = null;

  @SerializedName("dropOffAllowedDescription")
  private String dropOffAllowedDescription = null;

  @SerializedName("dropOffNote")
  private ObjectWithValidationString dropOffNote = null;

  /**
   * Returns this, so a caller can write new DeliveryOptions().dropOffAllowed(a).dropOffNote(b) as
   * one chain.
   */
  public DeliveryOptions dropOffAllowed(ObjectWithValidationBoolean dropOffAllowed) {
    this.dropOffAllowed = dropOffAllowed;
    return this;
  }

   /**
   * Get dropOffAllowed
   * @return dropOffAllowed
  **/
  @ApiModelProperty(example = "null", value = "")
  public ObjectWithValidationBoolean getDropOffAllowed() {
    return dropOffAllowed;
  }

  public void setDropOffAllowed(ObjectWithValidationBoolean dropOffAllowed) {
    this.dropOffAllowed = dropOffAllowed;
  }

  public DeliveryOptions dropOffAllowedDescription(String dropOffAllowedDescription) {
    this.dropOffAllowedDescription = dropOffAllowedDescription;
    return this;
  }

   /**
   * Get dropOffAllowedDescription
   * @return dropOffAllowedDescription
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDropOffAllowedDescription() {
    return dropOffAllowedDescription;
  }

  public void setDropOffAllowedDescription(String dropOffAllowedDescription) {
    this.dropOffAllowedDescription = dropOffAllowedDescription;
  }

  public DeliveryOptions dropOffNote(ObjectWithValidationString dropOffNote) {
    this.dropOffNote = dropOffNote;
    return this;
  }

   /**
   * Get dropOffNote
   * @return dropOffNote
  **/
  @ApiModelProperty(example = "null", value = "")
  public ObjectWithValidationString getDropOffNote() {
    return dropOffNote;
  }

  public void setDropOffNote(ObjectWithValidationString dropOffNote) {
    this.dropOffNote = dropOffNote;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeliveryOptions deliveryOptions = (DeliveryOptions) o;
    // Null-safe on each field, so two instances with every field null are equal. Nested values use
    // their own equals.
    return ObjectsUtil.equals(this.dropOffAllowed, deliveryOptions.dropOffAllowed) &&
        ObjectsUtil.equals(this.dropOffAllowedDescription, deliveryOptions.dropOffAllowedDescription) &&
        ObjectsUtil.equals(this.dropOffNote, deliveryOptions.dropOffNote);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(dropOffAllowed, dropOffAllowedDescription, dropOffNote);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeliveryOptions {\n");
    
    // Nested values pass through toIndentedString, so their own multi-line text sits one level
    // deeper.
    sb.append("    dropOffAllowed: ").append(toIndentedString(dropOffAllowed)).append("\n");
    sb.append("    dropOffAllowedDescription: ").append(toIndentedString(dropOffAllowedDescription)).append("\n");
    sb.append("    dropOffNote: ").append(toIndentedString(dropOffNote)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
