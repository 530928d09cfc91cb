/*
 * Describes a subject or promotion entry: id, image path, memo, discount text, status flag and an
 * end time. Alongside plain accessors it can turn the end time into a short Chinese countdown
 * label.
 */
package com.c.tticar.common.entity.responses.subject;

public class SubjectBean {
    private long endTime;
    private String memo;
    private String path;
    private String preferential;
    private boolean status;
    private String subjectId;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Reads endTime as remaining milliseconds. A negative value gives the long-term label and
     * exactly zero gives "已经结束". A positive value is split into days, hours and minutes, and only
     * the largest nonzero unit is shown, with hours added when there are days.
     */
    public String getEndTimeString() {
        String result = "";
        if (endTime < 0) {
            result = "长期";
        } else if (endTime == 0) {
            result = "已经结束";
        } else {
            // The day constant is long so that day * OneDay below is computed in long and does not
            // overflow int.
            long OneDay = 24 * 60 * 60 * 1000L;
            int OneHour = 60 * 60 * 1000;
            int OneMin = 60 * 1000;
            int day = (int) (endTime / OneDay);
            // The remainder after whole days is under one day, so casting it to int before
            // dividing cannot overflow. For example, 90,000,000 gives day 1 and hour 1.
            int hour = (int) (endTime - day * OneDay) / OneHour;
            int min = (int) ((endTime - (day * OneDay + hour * OneHour)) / OneMin);
            StringBuilder builder = new StringBuilder();
            // Minutes are dropped once at least one day remains, so 90,000,000 ms renders as
            // "剩1天1小时".
            if (day > 0) {
                builder.append("剩");
                builder.append(day);
                builder.append("天");
                builder.append(hour);
                builder.append("小时");
            } else {
                if (hour > 0) {
                    builder.append("剩");
                    builder.append(hour);
                    builder.append("小时");
                } else {
                    if (min > 0) {
                        builder.append("剩");
                        builder.append(min);
                        builder.append("分钟");
                    } else {
                        // A positive value under one minute, such as 30,000, lands here and yields
                        // "已结束", a different string from the exactly-zero case.
                        builder.append("已结束");
                    }
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
