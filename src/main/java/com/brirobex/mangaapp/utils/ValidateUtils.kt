package com.brirobex.mangaapp.utils

import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

object ValidateUtils {
    /**
     * Validate this is an official Email address or not.
     */
    fun validateEmail(email: String): Boolean {
        // matches() requires the whole string to fit, so surrounding spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Validate this is a weak password or not
     * Rule: Minimum 6 characters, 1 uppercase letter and 1 number.
     */
    fun validatePassword(password: String): Boolean {
        // Needs at least one digit and one A–Z letter, with 6 or more characters in total.
        // "Abc123" passes and "abc123" fails. A line break fails the check.
        val regex = "^(?=.*[0-9])(?=.*[A-Z]).{6,}$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }

    fun validatePhoneNumber(phoneNumber: String): Boolean {
        // Empty input returns false without the global format check.
        return if (TextUtils.isEmpty(phoneNumber)) false else PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)
    }
}
