package player;

/**
 * Answer of the resume question: 0 closes, 1 resumes at the kept position, 2 starts over.
 */
public interface ResumeStartListener {
    void onResumeChoice(int choice);
}
