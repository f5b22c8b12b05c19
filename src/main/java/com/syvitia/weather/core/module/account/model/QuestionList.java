package com.syvitia.weather.core.module.account.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of problem a user can pick when sending feedback.
 */
public class QuestionList {
    public List<Question> list = new ArrayList<>();

    public static class Question {
        public int id;
        public String title;
    }
}
