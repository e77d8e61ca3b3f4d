/*
 * Gson target for an error body: the JSON key "userMessage" fills the field, which stays null when
 * the key is absent.
 */
package dk.lorraria.android.services.impl;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.model.UserMessage;

class SyiBumpUpErrorResponse {
  @SerializedName("userMessage")
  private UserMessage userMessage = null;

  /**
   * Get userMessage
   *
   * @return userMessage
   **/
  public UserMessage getUserMessage() {
    return userMessage;
  }

  public void setUserMessage(UserMessage userMessage) {
    this.userMessage = userMessage;
  }
}
