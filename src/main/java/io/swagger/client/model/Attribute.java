/*
 * Holds the description of one attribute as a mutable bean that Gson maps from JSON by the keys in
 * its SerializedName annotations, and that Java serialization can write since it is Serializable.
 * Each of its eleven fields has a getter, a void setter and a same-named fluent method that
 * returns this for chaining. Every field starts as null except allowedValues, which starts as an
 * empty list. equals compares exactly the fields that hashCode hashes and toString prints, so the
 * three stay consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.client.ObjectsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Attribute
 */
public class Attribute implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("dataTypeValidation")
  private String dataTypeValidation = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("selectionType")
  private String selectionType = null;

  @SerializedName("formattingStyle")
  private String formattingStyle = null;

  @SerializedName("unitDescription")
  private String unitDescription = null;

  @SerializedName("label")
  private String label = null;

  /**
   * Starts as an empty ArrayList rather than null, so addAllowedValuesItem can append on a new
   * instance.
   */
  @SerializedName("allowedValues")
  private List<AttributesValue> allowedValues = new ArrayList<AttributesValue>();

  /**
   * A Boolean wrapper, so it has three states: null, true and false. Unboxing a null from
   * getIsRequired into a boolean throws NullPointerException.
   */
  @SerializedName("isRequired")
  private Boolean isRequired = null;

  /**
   * An Integer that stays null when unset, so a caller must check for null before using it as an
   * int.
   */
  @SerializedName("validationMaxLength")
  private Integer validationMaxLength = null;

  @SerializedName("key")
  private String key = null;

  /**
   * Fluent form of setId that returns this, so a caller can write new
   * Attribute().id(1).label("x").key("k") as one chain.
   */
  public Attribute id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Attribute dataTypeValidation(String dataTypeValidation) {
    this.dataTypeValidation = dataTypeValidation;
    return this;
  }

   /**
   * Get dataTypeValidation
   * @return dataTypeValidation
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDataTypeValidation() {
    return dataTypeValidation;
  }

  public void setDataTypeValidation(String dataTypeValidation) {
    this.dataTypeValidation = dataTypeValidation;
  }

  public Attribute description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Attribute selectionType(String selectionType) {
    this.selectionType = selectionType;
    return this;
  }

   /**
   * Get selectionType
   * @return selectionType
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getSelectionType() {
    return selectionType;
  }

  public void setSelectionType(String selectionType) {
    this.selectionType = selectionType;
  }

  public Attribute formattingStyle(String formattingStyle) {
    this.formattingStyle = formattingStyle;
    return this;
  }

   /**
   * Get formattingStyle
   * @return formattingStyle
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getFormattingStyle() {
    return formattingStyle;
  }

  public void setFormattingStyle(String formattingStyle) {
    this.formattingStyle = formattingStyle;
  }

  public Attribute unitDescription(String unitDescription) {
    this.unitDescription = unitDescription;
    return this;
  }

   /**
   * Get unitDescription
   * @return unitDescription
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getUnitDescription() {
    return unitDescription;
  }

  public void setUnitDescription(String unitDescription) {
    this.unitDescription = unitDescription;
  }

  public Attribute label(String label) {
    this.label = label;
    return this;
  }

   /**
   * Get label
   * @return label
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Stores the caller's list itself, not a copy, so edits on either side are shared. Passing null
   * makes addAllowedValuesItem throw NullPointerException.
   */
  public Attribute allowedValues(List<AttributesValue> allowedValues) {
    this.allowedValues = allowedValues;
    return this;
  }

  /**
   * Appends to the list allowedValues currently holds, duplicates included, and fails on a list
   * that rejects add.
   */
  public Attribute addAllowedValuesItem(AttributesValue allowedValuesItem) {
    this.allowedValues.add(allowedValuesItem);
    return this;
  }

   /**
   * Get allowedValues
   * @return allowedValues
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<AttributesValue> getAllowedValues() {
    // Returns the live list, so adding or removing through it changes this object's equals and
    // hashCode results.
    return allowedValues;
  }

  public void setAllowedValues(List<AttributesValue> allowedValues) {
    this.allowedValues = allowedValues;
  }

  public Attribute isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

   /**
   * Get isRequired
   * @return isRequired
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getIsRequired() {
    return isRequired;
  }

  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public Attribute validationMaxLength(Integer validationMaxLength) {
    this.validationMaxLength = validationMaxLength;
    return this;
  }

   /**
   * Get validationMaxLength
   * @return validationMaxLength
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getValidationMaxLength() {
    return validationMaxLength;
  }

  public void setValidationMaxLength(Integer validationMaxLength) {
    this.validationMaxLength = validationMaxLength;
  }

  public Attribute key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a plain
    // Attribute.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Attribute attribute = (Attribute) o;
    // Each field is compared null-safely, so two nulls are equal. allowedValues compares element
    // by element in order with the elements' own equals, so the same values in a different order
    // make the objects unequal.
    return ObjectsUtil.equals(this.id, attribute.id) &&
        ObjectsUtil.equals(this.dataTypeValidation, attribute.dataTypeValidation) &&
        ObjectsUtil.equals(this.description, attribute.description) &&
        ObjectsUtil.equals(this.selectionType, attribute.selectionType) &&
        ObjectsUtil.equals(this.formattingStyle, attribute.formattingStyle) &&
        ObjectsUtil.equals(this.unitDescription, attribute.unitDescription) &&
        ObjectsUtil.equals(this.label, attribute.label) &&
        ObjectsUtil.equals(this.allowedValues, attribute.allowedValues) &&
        ObjectsUtil.equals(this.isRequired, attribute.isRequired) &&
        ObjectsUtil.equals(this.validationMaxLength, attribute.validationMaxLength) &&
        ObjectsUtil.equals(this.key, attribute.key);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, counting null as 0. Because of this, equal
    // Attributes always give equal hash codes, and changing a field after the object is put in a
    // HashSet or used as a HashMap key loses it there.
    return Objects.hash(id, dataTypeValidation, description, selectionType, formattingStyle, unitDescription, label, allowedValues, isRequired, validationMaxLength, key);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The first line names the class, then each field gets its own line indented four spaces and
    // the closing brace ends the text.
    sb.append("class Attribute {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    dataTypeValidation: ").append(toIndentedString(dataTypeValidation)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    selectionType: ").append(toIndentedString(selectionType)).append("\n");
    sb.append("    formattingStyle: ").append(toIndentedString(formattingStyle)).append("\n");
    sb.append("    unitDescription: ").append(toIndentedString(unitDescription)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    allowedValues: ").append(toIndentedString(allowedValues)).append("\n");
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    validationMaxLength: ").append(toIndentedString(validationMaxLength)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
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
    // Only line breaks get the extra indent, so "x\ny\nz" becomes "x\n    y\n    z" and a
    // single-line value is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
