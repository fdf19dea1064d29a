package com.seldenor.upgrade;

/**
 * Checks a card number before the card payment is sent: the number must have 13 to 19 digits and pass the
 * Luhn check digit test.
 */
public class CheckValidation {

    public static boolean isValid(long number) {
        String digits = Long.toString(number);
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
