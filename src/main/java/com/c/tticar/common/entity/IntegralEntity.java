/*
 * Holds a user's score information: an H5 path, the initial score, the current score and a memo.
 * Both scores are strings ("0" in the sample), so callers parse them before comparing or adding;
 * each field has a plain getter and setter.
 */
package com.c.tticar.common.entity;

public class IntegralEntity {


    /**
     * h5Path : ,
     * initialScore : 0,
     * myScore : 0,
     * scoreMemo :
     */

    private String h5Path;
    private String initialScore;
    private String myScore;
    private String scoreMemo;

    public String getH5Path() {
        return h5Path;
    }

    public void setH5Path(String h5Path) {
        this.h5Path = h5Path;
    }

    public String getInitialScore() {
        return initialScore;
    }

    public void setInitialScore(String initialScore) {
        this.initialScore = initialScore;
    }

    public String getMyScore() {
        return myScore;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    public String getScoreMemo() {
        return scoreMemo;
    }

    public void setScoreMemo(String scoreMemo) {
        this.scoreMemo = scoreMemo;
    }
}
