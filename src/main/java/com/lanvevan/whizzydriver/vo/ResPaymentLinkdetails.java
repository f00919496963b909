/*
 * A package-private holder for one message string, visible only inside this package.
 */
package com.lanvevan.whizzydriver.vo;

class ResPaymentLinkdetails {
    public String message = "";
}
