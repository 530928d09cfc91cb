package com.c.tticar.common.entity.responses.user;

import java.util.List;

/**
 * The daily sign-in state (GET store/sign/index): sign tells whether today is signed, score the
 * points gathered, money what they are worth when buying, currDate today as "yyyy-MM-dd",
 * countDto the days signed, details the rewards listed under the calendar.
 */
public class SignEntity {

    private boolean sign;
    private String score;
    private String money;
    private String currDate;
    private CountDto countDto;
    private List<Details> details;

    public boolean isSign() {
        return sign;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCurrDate() {
        return currDate;
    }

    public CountDto getCountDto() {
        return countDto;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    /**
     * count is the number of days signed in all; signs the days of this month signed, as day
     * numbers joined by "," ("" when none).
     */
    public static class CountDto {
        private String count;
        private String signs;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSigns() {
            return signs;
        }
    }

    /**
     * One reward of the list: title names it (e.g. "连续签到7天"), memo says what it gives.
     */
    public static class Details {
        private String title;
        private String memo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
