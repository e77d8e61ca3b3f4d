// Stand-in for the maker's sign-in SDK (see ../client/Client.kt): the sign-in page. A plain form (e-mail,
// password, sign-in button) checked by the sign-in server. A signed-in user is handed to
// AuthResultLiveData and the app's redirect link is opened; going back cancels the sign-in.
package com.oblera.account.webflows.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.account.webflows.client.Client
import com.oblera.account.webflows.util.Either

class LoginActivity : Activity() {
    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var message: TextView
    private lateinit var signIn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = EditText(this).apply {
            hint = "E-mail"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        password = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        message = TextView(this)
        signIn = Button(this).apply {
            text = "Sign in"
            setOnClickListener { signIn() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(email)
            addView(password)
            addView(signIn)
            addView(message)
        })
    }

    private fun signIn() {
        val client = AuthResultLiveData.getIfInitialised()?.client ?: return
        val typedEmail = email.text.toString().trim()
        val typedPassword = password.text.toString()
        signIn.isEnabled = false
        message.text = ""
        Thread {
            val answer = try {
                client.signIn(typedEmail, typedPassword)
            } catch (e: Exception) {
                null
            }
            runOnUiThread { onAnswer(client, answer) }
        }.start()
    }

    private fun onAnswer(client: Client, answer: Intent?) {
        signIn.isEnabled = true
        when {
            answer == null -> message.text = "The sign-in server could not be reached."
            answer.hasExtra(Client.EXTRA_ERROR) ->
                message.text = answer.getStringExtra(Client.EXTRA_ERROR_DESCRIPTION) ?: "Wrong e-mail or password."
            else -> {
                AuthResultLiveData.get().update(answer)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(client.configuration.redirectUri)).setPackage(packageName))
                } catch (e: ActivityNotFoundException) {
                    // No screen of the app takes the redirect; the result is in AuthResultLiveData.
                }
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        AuthResultLiveData.getIfInitialised()?.update(Either.Left(NotAuthed.CancelledByUser))
        super.onBackPressed()
    }
}
