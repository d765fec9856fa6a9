// Stand-in for the payment certification SDK's serial-number query body.
package com.android.mltcode.paycertification.entitys;

public class BodyQuerySn {
}
