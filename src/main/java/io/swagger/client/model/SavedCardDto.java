/*
 * Gson model of a saved payment card with its account id, card type and default flag; each field
 * stays null when the JSON lacks it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * SavedCardDto: a card the user saved for later payments
 */
public class SavedCardDto implements Serializable {
  @SerializedName("cardAccountId")
  private String cardAccountId = null;

  @SerializedName("cardType")
  private SavedCardTypeDto cardType = null;

  /**
   * A Boolean object, so null (absent) differs from false; unboxing it without a check throws.
   */
  @SerializedName("isDefault")
  private Boolean isDefault = null;

  public String getCardAccountId() {
    return cardAccountId;
  }

  public void setCardAccountId(String cardAccountId) {
    this.cardAccountId = cardAccountId;
  }

  public SavedCardTypeDto getCardType() {
    return cardType;
  }

  public void setCardType(SavedCardTypeDto cardType) {
    this.cardType = cardType;
  }

  public Boolean getIsDefault() {
    return isDefault;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }
}
