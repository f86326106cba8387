/*
 * Activity whose onCreate only sets its layout; its other methods share no state and don't call
 * one another. They print Hello from a console entry point, compare the wall clock against itself,
 * return new Date objects, rethrow a checked exception wrapped in a RuntimeException, or run empty
 * ten-step loops.
 */
package com.zalridex.ya.xmko.bbmezh7;

import android.app.Activity;
import android.os.Bundle;

import com.module.app.R;

import java.util.Date;

public class Budtqa0Activity extends Activity {
    /**
     * Plain JVM entry point; starting the activity on Android goes through onCreate, not here.
     */
    public static void main(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each comparison makes its own fresh clock read, and because currentTimeMillis is wall-clock
     * time it can go backwards when the system clock is set back, which is the only way the first
     * branch is reached. checkTimeFlow, checkTimeDrift, checkTimeSkew and checkTimeDirection
     * follow the same steps.
     */
    public void checkTimeOrder() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed", so
     * callers need no throws clause; failWithException, throwFailure and raiseFailure do the same.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDrift() {
        long moment1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the current instant on each call; today and timestamp do the same.
     */
    public Date now() {
        return new Date();
    }
    public void checkTimeSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wqzse_com_zalridex_ya_xmko_bbmezh7_activity_budtqa0);
    }
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date today() {
        return new Date();
    }
    public Date timestamp() {
        return new Date();
    }
    public void checkTimeDirection() {
        long earlierTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlierTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns; spinTenAgain
     * and spinTenMore are identical.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinTenMore() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
