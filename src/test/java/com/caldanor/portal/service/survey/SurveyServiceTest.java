/*
 * Checks the survey services, which share one DataSource: surveys, their questions, the options of
 * each question and the answers users give. The helpers build a survey whose begin and end times
 * are offsets in days from now, a question with its options nested inside it, and an answer that
 * always belongs to survey 1. Deleting a survey or a question is expected to remove the rows that
 * hang off it. Invalid arguments are expected to raise InvalidParametersException.
 */
package com.caldanor.portal.service.survey;

import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.survey.Survey;
import com.caldanor.portal.model.survey.SurveyQuestion;
import com.caldanor.portal.model.survey.SurveyQuestionItem;
import com.caldanor.portal.model.survey.UserSurvey;
import com.caldanor.portal.service.survey.impl.SurveyQuestionItemServiceImpl;
import com.caldanor.portal.service.survey.impl.SurveyQuestionServiceImpl;
import com.caldanor.portal.service.survey.impl.SurveyServiceImpl;
import com.caldanor.portal.service.survey.impl.UserSurveyServiceImpl;
import org.junit.Test;

import javax.sql.DataSource;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.*;

public class SurveyServiceTest {

    /**
     * Milliseconds in a day, 24*60*60*1000.
     */
    private static final long DAY = 86400000L;
    /**
     * All four services share this one DataSource, so a row added through one service is visible
     * to the others.
     */
    private final DataSource db = TestDb.create();
    private final SurveyService surveys = new SurveyServiceImpl(db);
    private final SurveyQuestionService questions = new SurveyQuestionServiceImpl(db);
    private final SurveyQuestionItemService items = new SurveyQuestionItemServiceImpl(db);
    private final UserSurveyService answers = new UserSurveyServiceImpl(db);

    @Test
    public void surveysAreStoredQueriedAndDeletedWithTheirQuestions() throws Exception {
        int id = survey("Transport", "ann", -1, 1);
        survey("Parks", "bob", -1, 1);
        // The title filter matches part of a title: "Trans" finds "Transport". Adding the creator
        // "bob" excludes ann's survey, which gives 0 on the next line.
        assertEquals(1, surveys.queryAllSurveyByPage("Trans", 1, 10).getTotalRecord());
        assertEquals(0, surveys.queryAllSurveyByPage("Trans", "bob", 1, 10).getTotalRecord());
        assertEquals(1, surveys.updateSurveyStatusById(id, 2));
        // The status is passed as a string. A null title still matches, so only the survey just
        // set to 2 is counted.
        assertEquals(1, surveys.querySurveyByStatus(null, "2", 1, 10).getTotalRecord());
        // An empty title, status "1" and user "bob" leave only Parks, because Transport now has
        // status 2.
        assertEquals(1, surveys.querySurveyByStatus("", "1", "bob", 1, 10).getTotalRecord());
        Survey read = surveys.getSurveyById(id);
        read.setTitle("Buses");
        assertEquals(1, surveys.updateSurvey(read));
        assertEquals("Buses", surveys.getSurveyById(id).getTitle());
        // The question is attached with two options before the survey is deleted. The checks below
        // expect both the question and its options to be gone. getSurveyQuestionItemById takes a
        // question id and returns that question's options.
        int questionId = question(id, "one", "two");
        assertEquals(1, surveys.deleteSurvey(id));
        assertNull(questions.getSurveyQuestionByID(questionId));
        assertEquals(0, items.getSurveyQuestionItemById(questionId).size());
    }

    @Test
    public void pastAndCurrentSurveys() throws Exception {
        // past ends yesterday, current spans now and future starts tomorrow, all with status 1.
        int past = survey("past", "ann", -3, -1);
        int current = survey("current", "ann", -1, 1);
        survey("future", "ann", 1, 3);
        assertEquals(past, surveys.queryPastSurveyByStatus(1).get(0).getSurvey_id().intValue());
        List<Survey> now = surveys.queryCurrentSurveyByStatus(1);
        assertEquals(1, now.size());
        assertEquals(current, now.get(0).getSurvey_id().intValue());
        // No survey has status 2 here, so the list is empty.
        assertEquals(0, surveys.queryCurrentSurveyByStatus(2).size());
    }

    @Test
    public void questionsCarryTheirOptions() throws Exception {
        int id = question(5, "yes", "no");
        question(5, "maybe");
        // Questions of survey 5 come back in the order they were added, each with its options in
        // order, so the first question's second option is "no".
        assertEquals("no", questions.getSurveyQuestionBySurvery_Id(5).get(0).getSurveyQuestionItems().get(1).getItem_content());
        SurveyQuestion read = questions.getSurveyQuestionByID(id);
        read.setTitle("changed");
        assertEquals(1, questions.updateSurveyQuestion(read));
        assertEquals("changed", questions.getSurveyQuestionByID(id).getTitle());
        // Deleting the question removes its options too, and survey 5 keeps only the "maybe"
        // question.
        assertEquals(1, questions.deleteSurveyQuestion(id));
        assertEquals(0, items.getSurveyQuestionItemById(id).size());
        assertEquals(1, questions.getSurveyQuestionBySurvery_Id(5).size());
    }

    @Test
    public void optionsOfAQuestion() throws Exception {
        SurveyQuestionItem item = new SurveyQuestionItem();
        item.setQuestion_id(3);
        item.setItem_content("red");
        int id = items.addSurveyQuestionItem(item);
        // The returned id is copied onto the item so that the update below targets the stored row.
        item.setItem_id(id);
        item.setItem_content("blue");
        assertEquals(1, items.updateSurveyQuestionItem(item));
        assertEquals("blue", items.getItemByID(id).getItem_content());
        assertEquals(1, items.getSurveyQuestionItemById(3).size());
        // Deletion takes both the item id and its question id. With the wrong question id 4,
        // nothing is removed.
        assertEquals(0, items.deleteSurveyQuestionItem(id, 4));
        assertEquals(1, items.deleteSurveyQuestionItem(id, 3));
        assertNull(items.getItemByID(id));
    }

    @Test
    public void answersAreCounted() throws Exception {
        answer("ann", 10);
        answer("ann", 11);
        answer("bob", 10);
        // Three answers to survey 1 come from two users. The expected 2 matches the distinct
        // users, ann and bob, not the three rows.
        assertEquals(2, answers.getValidSurveyCountById(1));
        // Item 10 was chosen by ann and by bob.
        assertEquals(2, answers.getCountBychosen(10));
        // getUserSurveyById takes a survey id and returns every answer row for it.
        assertEquals(3, answers.getUserSurveyById(1).size());
        // doSql runs raw SQL and returns rows as maps keyed by column label. The count is read
        // through Number so that the test does not depend on which numeric type the driver
        // returns.
        assertEquals(2L, ((Number) answers.doSql("select count(*) as total from user_survey where item_id = 10")
                .get(0).get("total")).longValue());
    }

    @Test
    public void invalidArgumentsAreRefused() {
        // Page number 0 is refused, and so is a null question.
        assertThrows(InvalidParametersException.class, () -> surveys.queryAllSurveyByPage(null, 0, 10));
        assertThrows(InvalidParametersException.class, () -> questions.addSurveyQuestion(null));
    }

    private int survey(String title, String user, int beginDays, int endDays) throws Exception {
        Survey survey = new Survey();
        survey.setTitle(title);
        survey.setCreate_user(user);
        survey.setStatus(1);
        // beginDays * DAY multiplies an int by a long, so the product is a long and a few days
        // cannot overflow.
        survey.setBegin_time(new Date(System.currentTimeMillis() + beginDays * DAY));
        survey.setEnd_time(new Date(System.currentTimeMillis() + endDays * DAY));
        return surveys.addSurvey(survey);
    }

    /**
     * Options carry only their content and no question id. The later lookups by question id expect
     * addSurveyQuestion to link them to the new question.
     */
    private int question(int surveyId, String... options) throws Exception {
        SurveyQuestion question = new SurveyQuestion();
        question.setSurvey_id(surveyId);
        question.setTitle("Which?");
        question.setSurveyQuestionItems(new ArrayList<>());
        for (String option : options) {
            SurveyQuestionItem item = new SurveyQuestionItem();
            item.setItem_content(option);
            question.getSurveyQuestionItems().add(item);
        }
        return questions.addSurveyQuestion(question);
    }

    private void answer(String user, int itemId) throws Exception {
        UserSurvey answer = new UserSurvey();
        // Every answer goes to survey 1, which the counts in answersAreCounted depend on.
        answer.setSurvey_id(1);
        answer.setItem_id(itemId);
        answer.setUser_id(user);
        answers.addUserSurvey(answer);
    }
}
