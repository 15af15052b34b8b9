package com.norvaro.lms.student.selfassement.model;

import com.norvaro.lms.student.exam_assignment.model.ExamAnswer;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/SelfAssessment/GetAllQuestions, read with Gson: the questions under "results" then
 * "list". The question classes are inner classes (callers write
 * {@code new QuestionsAnswerModel().new LmsQuestion()}); the Lms ones also arrive, read with Gson,
 * in the exam, homework and quiz replies and travel in a Bundle, so they are Serializable.
 */
public class QuestionsAnswerModel implements Serializable {

    public Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        public List<IenQuestion> list;

        public List<IenQuestion> getList() {
            return list;
        }
    }

    /**
     * A self-assessment question. questionTypeCode is one of Constants.QuestionCodeType. The two
     * answer fields hold what the user chose on this device, not server data: they are transient,
     * so Gson skips them and the question stays serializable once answered.
     */
    public class IenQuestion implements Serializable {
        public long id;
        public String title;
        public int questionTypeCode;
        public String gradeInAssignment;
        public String imagePath;
        public String hint;
        public List<IenQuestionAnswer> questionAnswers;
        private transient SelfAssesmentAnswer answer;
        private transient ExamAnswer examAnswer;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getQuestionTypeCode() {
            return questionTypeCode;
        }

        public String getGradeInAssignment() {
            return gradeInAssignment;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getHint() {
            return hint;
        }

        public List<IenQuestionAnswer> getQuestionAnswers() {
            return questionAnswers;
        }

        public SelfAssesmentAnswer getAnswer() {
            return answer;
        }

        public void setAnswer(SelfAssesmentAnswer answer) {
            this.answer = answer;
        }

        public ExamAnswer getExamAnswer() {
            return examAnswer;
        }

        public void setExamAnswer(ExamAnswer examAnswer) {
            this.examAnswer = examAnswer;
        }

        /**
         * One answer of the question; for matching questions isleft tells the column (null counts
         * as the right-hand one).
         */
        public class IenQuestionAnswer implements Serializable {
            public long id;
            public String title;
            public String path;
            public Boolean isleft;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPath() {
                return path;
            }

            public Boolean isleft() {
                return isleft;
            }
        }
    }

    /**
     * A question of an exam, homework, quiz or lesson question, with the same members as
     * IenQuestion; see there for the two transient answer fields.
     */
    public class LmsQuestion implements Serializable {
        public long id;
        public String title;
        public int questionTypeCode;
        public String gradeInAssignment;
        public String imagePath;
        public String hint;
        public List<LmsQuestionAnswer> questionAnswers;
        private transient SelfAssesmentAnswer answer;
        private transient ExamAnswer examAnswer;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getQuestionTypeCode() {
            return questionTypeCode;
        }

        public String getGradeInAssignment() {
            return gradeInAssignment;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getHint() {
            return hint;
        }

        public List<LmsQuestionAnswer> getQuestionAnswers() {
            return questionAnswers;
        }

        public SelfAssesmentAnswer getAnswer() {
            return answer;
        }

        public void setAnswer(SelfAssesmentAnswer answer) {
            this.answer = answer;
        }

        public ExamAnswer getExamAnswer() {
            return examAnswer;
        }

        public void setExamAnswer(ExamAnswer examAnswer) {
            this.examAnswer = examAnswer;
        }

        /**
         * One answer of the question; for matching questions left tells the column (null counts
         * as the right-hand one).
         */
        public class LmsQuestionAnswer implements Serializable {
            public long id;
            public String title;
            public String imagePath;
            public Boolean left;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImagePath() {
                return imagePath;
            }

            public Boolean getLeft() {
                return left;
            }
        }
    }
}
