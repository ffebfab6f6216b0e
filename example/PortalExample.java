/*
 * Runs each area of the services once against a live database and prints what comes back. It adds
 * a news column with two items, a message whose praise is tried twice, a survey with one question,
 * two options and one answer, and a daily visit count. Every service is built from the one
 * DataSource. Later steps use the ids that earlier inserts returned.
 */
import com.caldanor.portal.model.interact.MessageFeedBack;
import com.caldanor.portal.model.news.NewsColumn;
import com.caldanor.portal.model.news.ResNews;
import com.caldanor.portal.model.statistic.DailyStatistic;
import com.caldanor.portal.model.survey.Survey;
import com.caldanor.portal.model.survey.SurveyQuestion;
import com.caldanor.portal.model.survey.SurveyQuestionItem;
import com.caldanor.portal.model.survey.UserSurvey;
import com.caldanor.portal.service.interact.impl.MessageFeedBackServiceImpl;
import com.caldanor.portal.service.news.impl.NewsColumnServiceImpl;
import com.caldanor.portal.service.news.impl.ResNewsServiceImpl;
import com.caldanor.portal.service.statistic.impl.DailyStatisticServiceImpl;
import com.caldanor.portal.service.survey.impl.SurveyQuestionServiceImpl;
import com.caldanor.portal.service.survey.impl.SurveyServiceImpl;
import com.caldanor.portal.service.survey.impl.UserSurveyServiceImpl;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import javax.sql.DataSource;
import java.util.Date;
import java.util.List;

/** Uses the services on the MariaDB database that the README sets up, printing what comes back. */
public class PortalExample {

    public static void main(String[] args) throws Exception {
        // Connection settings come from the url, user and password system properties, each with a
        // local default. DriverManagerDataSource opens a new connection for every request instead
        // of pooling them.
        DataSource db = new DriverManagerDataSource(System.getProperty("url", "jdbc:mariadb://localhost:3306/portal"),
                System.getProperty("user", "portal"), System.getProperty("password", "portal"));

        NewsColumn column = new NewsColumn();
        column.setColumn_name("City news");
        // The returned number becomes directory_id for both news items, which ties them to this
        // column.
        int columnId = new NewsColumnServiceImpl(db).addNewsColumn(column);
        ResNewsServiceImpl news = new ResNewsServiceImpl(db);
        int first = news.addNews(newsItem(columnId, "Harbour opens"));
        news.addNews(newsItem(columnId, "Market day"));
        // Passes the column id as text, with the other filters null. It prints the total over all
        // pages, not the size of this page.
        System.out.println("news in the column: " + news.queryNewsByPage(null, "" + columnId, null, 1, 10).getTotalRecord());
        System.out.println("next after the first: " + news.getNextNewsById(first).getTitle());

        MessageFeedBackServiceImpl messages = new MessageFeedBackServiceImpl(db);
        MessageFeedBack message = new MessageFeedBack();
        message.setMessage_type(2);
        message.setContent("More buses, please");
        int messageId = messages.addMessageFeedBack(message);
        // Message and user are the same in both calls: the first stores a praise and returns true,
        // and the second finds that praise and returns false.
        System.out.println("first praise: " + messages.messageFeedBackByUid(messageId, 1));
        System.out.println("second praise: " + messages.messageFeedBackByUid(messageId, 1));

        Survey survey = new Survey();
        survey.setTitle("Transport");
        int surveyId = new SurveyServiceImpl(db).addSurvey(survey);
        SurveyQuestion question = new SurveyQuestion();
        question.setSurvey_id(surveyId);
        question.setTitle("Do you take the bus?");
        // List.of gives an unmodifiable list, but its items can still be changed, as the next two
        // lines do.
        question.setSurveyQuestionItems(List.of(new SurveyQuestionItem(), new SurveyQuestionItem()));
        question.getSurveyQuestionItems().get(0).setItem_content("yes");
        question.getSurveyQuestionItems().get(1).setItem_content("no");
        SurveyQuestionServiceImpl questions = new SurveyQuestionServiceImpl(db);
        int questionId = questions.addSurveyQuestion(question);
        // Reads the question back to get the first option's id as the database assigned it.
        int itemId = questions.getSurveyQuestionByID(questionId).getSurveyQuestionItems().get(0).getItem_id();
        UserSurvey answer = new UserSurvey();
        answer.setSurvey_id(surveyId);
        answer.setQuestion_id(questionId);
        answer.setItem_id(itemId);
        answer.setUser_id("ann");
        UserSurveyServiceImpl answers = new UserSurveyServiceImpl(db);
        answers.addUserSurvey(answer);
        System.out.println("options: " + questions.getSurveyQuestionByID(questionId).getSurveyQuestionItems().size()
                + ", 'yes' chosen: " + answers.getCountBychosen(itemId));

        DailyStatisticServiceImpl statistics = new DailyStatisticServiceImpl(db);
        DailyStatistic day = new DailyStatistic();
        day.setStastic_date(new Date());
        day.setVisit_count(120);
        statistics.addDailyStatistic(day);
        System.out.println("visits today: " + statistics.getDailyStatisticBo(new Date(), new Date()).getVisit_count_sum());
    }

    private static ResNews newsItem(int columnId, String title) {
        // Only the column and title are set; every other field keeps its default.
        ResNews item = new ResNews();
        item.setDirectory_id(columnId);
        item.setTitle(title);
        return item;
    }
}
