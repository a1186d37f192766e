package util;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Builds the SessionFactory from hibernate.cfg.xml when the app starts, stores it under the
 * "sessionfactory" context attribute that MyQueryServlet reads, and closes it when the app stops.
 */
@WebListener
public class SessionFactoryListener implements ServletContextListener {

    public void contextInitialized(ServletContextEvent event) {
        SessionFactory factory = new Configuration().configure().buildSessionFactory();
        event.getServletContext().setAttribute("sessionfactory", factory);
    }

    public void contextDestroyed(ServletContextEvent event) {
        ((SessionFactory) event.getServletContext().getAttribute("sessionfactory")).close();
    }

}
